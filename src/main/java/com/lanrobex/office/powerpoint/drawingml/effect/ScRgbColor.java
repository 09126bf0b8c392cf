/*
 * Collects a color value string and an ordered list of color transforms. readAttributes keeps the
 * optional val attribute as written. createChild maps each of twenty-eight transform element names
 * to a handler tagged with its ColorTransformType, appends that handler to colorTransforms and
 * returns it. The list keeps document order and allows repeats, so two tint children give two
 * entries in the order read.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ScRgbColor extends ElementHandler {

	/**
	 * A raw List filled only by createChild; its entries are handlers of several classes, so code
	 * reading it has to check each entry's class before casting.
	 */
	public List colorTransforms;

	public String value;

	public ScRgbColor() {
		// The list is created in the constructor so that createChild can append without a null
		// check, and an element with no transforms leaves it empty rather than null.
		colorTransforms = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes attr) {
		// val is optional here; when it is absent, value stays null.
		String tmp = attr.getValue("val");
		if (tmp != null) {
			value = new String(tmp);
		}
	}

	@Override
	public ElementHandler createChild(String qname) {
		ElementHandler child;
		// tint, shade and alpha all build PositiveFixedPercentage and differ only in the type tag,
		// so the tag, not the class, tells these three apart.
		if ("tint".equals(qname)) {
			child = new PositiveFixedPercentage(ColorTransformType.Tint);
			colorTransforms.add(child);
		} else if ("shade".equals(qname)) {
			child = new PositiveFixedPercentage(ColorTransformType.Shade);
			colorTransforms.add(child);
		} else if ("comp".equals(qname)) {
			child = new ComplementTransform(ColorTransformType.Complement);
			colorTransforms.add(child);
		} else if ("inv".equals(qname)) {
			child = new InverseTransform(ColorTransformType.Inverse);
			colorTransforms.add(child);
		} else if ("gray".equals(qname)) {
			child = new GrayColorFilter(ColorTransformType.Gray);
			colorTransforms.add(child);
		} else if ("alpha".equals(qname)) {
			child = new PositiveFixedPercentage(ColorTransformType.Alpha);
			colorTransforms.add(child);
		} else if ("alphaOff".equals(qname)) {
			// alpha, alphaOff and alphaMod each use a different handler class, so one transform
			// family does not map to one class.
			child = new FixedPercentage(ColorTransformType.AlphaOffset);
			colorTransforms.add(child);
		} else if ("alphaMod".equals(qname)) {
			child = new PositivePercentage(ColorTransformType.AlphaModulation);
			colorTransforms.add(child);
		} else if ("hue".equals(qname)) {
			child = new PositiveFixedAngle(ColorTransformType.Hue);
			colorTransforms.add(child);
		} else if ("hueOff".equals(qname)) {
			child = new Angle(ColorTransformType.HueOffset);
			colorTransforms.add(child);
		} else if ("hueMod".equals(qname)) {
			child = new PositivePercentage(ColorTransformType.HueModulation);
			colorTransforms.add(child);
		} else if ("sat".equals(qname)) {
			// Every saturation, luminance, red, green and blue transform, including the Off and
			// Mod forms, uses ColorComponentTransform; only the type tag separates, for example,
			// lum from lumMod.
			child = new ColorComponentTransform(ColorTransformType.Saturation);
			colorTransforms.add(child);
		} else if ("satOff".equals(qname)) {
			child = new ColorComponentTransform(
					ColorTransformType.SaturationOffset);
			colorTransforms.add(child);
		} else if ("satMod".equals(qname)) {
			child = new ColorComponentTransform(
					ColorTransformType.SaturationModulation);
			colorTransforms.add(child);
		} else if ("lum".equals(qname)) {
			child = new ColorComponentTransform(ColorTransformType.Luminance);
			colorTransforms.add(child);
		} else if ("lumOff".equals(qname)) {
			child = new ColorComponentTransform(
					ColorTransformType.LuminanceOffset);
			colorTransforms.add(child);
		} else if ("lumMod".equals(qname)) {
			child = new ColorComponentTransform(
					ColorTransformType.LuminanceModulation);
			colorTransforms.add(child);
		} else if ("red".equals(qname)) {
			child = new ColorComponentTransform(ColorTransformType.Red);
			colorTransforms.add(child);
		} else if ("redOff".equals(qname)) {
			child = new ColorComponentTransform(ColorTransformType.RedOffset);
			colorTransforms.add(child);
		} else if ("redMod".equals(qname)) {
			child = new ColorComponentTransform(
					ColorTransformType.RedModulation);
			colorTransforms.add(child);
		} else if ("green".equals(qname)) {
			child = new ColorComponentTransform(ColorTransformType.Green);
			colorTransforms.add(child);
		} else if ("greenOff".equals(qname)) {
			child = new ColorComponentTransform(ColorTransformType.GreenOffset);
			colorTransforms.add(child);
		} else if ("greenMod".equals(qname)) {
			child = new ColorComponentTransform(
					ColorTransformType.GreenModulation);
			colorTransforms.add(child);
		} else if ("blue".equals(qname)) {
			child = new ColorComponentTransform(ColorTransformType.Blue);
			colorTransforms.add(child);
		} else if ("blueOff".equals(qname)) {
			child = new ColorComponentTransform(ColorTransformType.BlueOffset);
			colorTransforms.add(child);
		} else if ("blueMod".equals(qname)) {
			child = new ColorComponentTransform(
					ColorTransformType.BlueModulation);
			colorTransforms.add(child);
		} else if ("gamma".equals(qname)) {
			child = new GammaTransform(ColorTransformType.Gamma);
			colorTransforms.add(child);
		} else if ("invGamma".equals(qname)) {
			child = new InverseGammaTransform(ColorTransformType.InverseGamma);
			colorTransforms.add(child);
		} else {
			// qname is compared exactly as given, so a prefixed name such as a:tint matches no
			// branch and also throws RuntimeException.
			throw new RuntimeException("Element 'CT_ScRgbColor' sholdn't have"
					+ " child element '" + qname + "'!");
		}
		// The returned handler is the same object that was just appended, so attributes later read
		// into it are visible through colorTransforms.
		return child;
	}
}
