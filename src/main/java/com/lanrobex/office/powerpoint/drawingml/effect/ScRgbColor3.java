/*
 * Holds the color element that SolidColorFillProperties and StyleMatrixReference create for a
 * sysClr child. It keeps a val string, an optional lastClr value stored as bytes, and an ordered
 * list of color-transform handlers. readAttributes fills the two attribute fields. Each
 * createChild call makes one transform handler tagged with a ColorTransformType, adds it to
 * transforms and returns that same object, so content later read into the handler shows through
 * the list.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ScRgbColor3 extends ElementHandler {

    public String val;
    /**
     * Null until readAttributes finds a lastClr attribute.
     */
    public byte[] lastColor;

    /**
     * Raw list of the ElementHandler objects returned by createChild, kept in arrival order. The
     * constructor creates it, so it is empty rather than null when there are no children. The same
     * kind can repeat: alpha then alphaMod gives two entries in that order.
     */
    public List transforms;

    public ScRgbColor3() {
        super();
        transforms = new ArrayList();
    }

    @Override
    public void readAttributes(Attributes attrs) {
        // val is treated as required. When it is absent, getValue returns null and the String copy
        // constructor throws NullPointerException before lastClr is read.
        String val = attrs.getValue("val");
        this.val = new String(val);

        String lastColor = attrs.getValue("lastClr");
        if (lastColor != null) {
            // The stored bytes are the attribute's characters encoded with the platform default
            // charset, not a numeric reading of the text.
            this.lastColor = new String(lastColor).getBytes();
        }
    }

    @Override
    public ElementHandler createChild(String uri) {

        // ret stays null only on the branch that throws, so every normal return is a new handler
        // already added to transforms.
        ElementHandler ret = null;

        // Several names share one handler class and differ only in the ColorTransformType passed
        // in. Tint, shade and alpha all use PositiveFixedPercentage; alphaMod and hueMod use
        // PositivePercentage. The fifteen sat, lum, red, green and blue variants all use
        // ColorComponentTransform.
        if ("tint".equals(uri)) {
            ret = new PositiveFixedPercentage(ColorTransformType.Tint);
            transforms.add(ret);
        } else if ("shade".equals(uri)) {
            ret = new PositiveFixedPercentage(ColorTransformType.Shade);
            transforms.add(ret);
        } else if ("comp".equals(uri)) {
            ret = new ComplementTransform(ColorTransformType.Complement);
            transforms.add(ret);
        } else if ("inv".equals(uri)) {
            ret = new InverseTransform(ColorTransformType.Inverse);
            transforms.add(ret);
        } else if ("gray".equals(uri)) {
            ret = new GrayColorFilter(ColorTransformType.Gray);
            transforms.add(ret);
        } else if ("alpha".equals(uri)) {
            ret = new PositiveFixedPercentage(ColorTransformType.Alpha);
            transforms.add(ret);
        } else if ("alphaOff".equals(uri)) {
            ret = new FixedPercentage(ColorTransformType.AlphaOffset);
            transforms.add(ret);
        } else if ("alphaMod".equals(uri)) {
            ret = new PositivePercentage(ColorTransformType.AlphaModulation);
            transforms.add(ret);
        } else if ("hue".equals(uri)) {
            ret = new PositiveFixedAngle(ColorTransformType.Hue);
            transforms.add(ret);
        } else if ("hueOff".equals(uri)) {
            ret = new Angle(ColorTransformType.HueOffset);
            transforms.add(ret);
        } else if ("hueMod".equals(uri)) {
            ret = new PositivePercentage(ColorTransformType.HueModulation);
            transforms.add(ret);
        } else if ("sat".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.Saturation);
            transforms.add(ret);
        } else if ("satOff".equals(uri)) {
            ret = new ColorComponentTransform(
                    ColorTransformType.SaturationOffset);
            transforms.add(ret);
        } else if ("satMod".equals(uri)) {
            ret = new ColorComponentTransform(
                    ColorTransformType.SaturationModulation);
            transforms.add(ret);
        } else if ("lum".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.Luminance);
            transforms.add(ret);
        } else if ("lumOff".equals(uri)) {
            ret = new ColorComponentTransform(
                    ColorTransformType.LuminanceOffset);
            transforms.add(ret);
        } else if ("lumMod".equals(uri)) {
            ret = new ColorComponentTransform(
                    ColorTransformType.LuminanceModulation);
            transforms.add(ret);
        } else if ("red".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.Red);
            transforms.add(ret);
        } else if ("redOff".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.RedOffset);
            transforms.add(ret);
        } else if ("redMod".equals(uri)) {
            ret = new ColorComponentTransform(
                    ColorTransformType.RedModulation);
            transforms.add(ret);
        } else if ("green".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.Green);
            transforms.add(ret);
        } else if ("greenOff".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.GreenOffset);
            transforms.add(ret);
        } else if ("greenMod".equals(uri)) {
            ret = new ColorComponentTransform(
                    ColorTransformType.GreenModulation);
            transforms.add(ret);
        } else if ("blue".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.Blue);
            transforms.add(ret);
        } else if ("blueOff".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.BlueOffset);
            transforms.add(ret);
        } else if ("blueMod".equals(uri)) {
            ret = new ColorComponentTransform(ColorTransformType.BlueModulation);
            transforms.add(ret);
        } else if ("gamma".equals(uri)) {
            ret = new GammaTransform(ColorTransformType.Gamma);
            transforms.add(ret);
        } else if ("invGamma".equals(uri)) {
            ret = new InverseGammaTransform(ColorTransformType.InverseGamma);
            transforms.add(ret);
        } else {
            // Any name outside this chain throws an unchecked RuntimeException, and nothing is
            // added to transforms.
            throw new RuntimeException(
                    "Element 'CT_ScRgbColor' sholdn't have child element '"
                            + uri + "'!");
        }
        return ret;
    }
}
