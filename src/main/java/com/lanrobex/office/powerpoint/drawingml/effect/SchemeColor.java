/*
 * Records a color referenced by name in the val attribute, together with the transforms listed as
 * its children. readAttributes keeps the attribute text in value. createChild recognizes
 * twenty-eight transform names, creates a ColorTransformType-tagged handler for each, appends it
 * to transforms in arrival order and returns it for the child's content. An unrecognized child
 * name throws RuntimeException and leaves the list unchanged.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

import org.xml.sax.Attributes;

public class SchemeColor extends ElementHandler {
	/**
	 * The val text as given; it is not checked against any set of names here.
	 */
	public String value;
	/**
	 * Transform handlers in the order their child elements were created; duplicates each get their
	 * own entry.
	 */
	public List transforms = new ArrayList();

	/**
	 * val must be present, since new String(null) throws NullPointerException.
	 */
	@Override
	public void readAttributes(Attributes attributes) {
		String val;
		val = attributes.getValue("val");
		value = new String(val);
	}

	@Override
	public ElementHandler createChild(String localName) {
		// newChild is assigned on every path that does not throw, which is what lets the single
		// return at the end compile.
		ElementHandler newChild;
		if ("tint".equals(localName)) {
			// PositiveFixedPercentage is reused for tint, shade and alpha; only the constructor's
			// ColorTransformType separates them once they sit in the list.
			PositiveFixedPercentage child = new PositiveFixedPercentage(ColorTransformType.Tint);
			newChild = child;
			transforms.add(child);
		} else if ("shade".equals(localName)) {
			PositiveFixedPercentage child = new PositiveFixedPercentage(ColorTransformType.Shade);
			newChild = child;
			transforms.add(child);
		} else if ("comp".equals(localName)) {
			// comp, inv and gray each get a class used by no other name: ComplementTransform,
			// InverseTransform and GrayColorFilter.
			ComplementTransform child = new ComplementTransform(ColorTransformType.Complement);
			newChild = child;
			transforms.add(child);
		} else if ("inv".equals(localName)) {
			InverseTransform child = new InverseTransform(ColorTransformType.Inverse);
			newChild = child;
			transforms.add(child);
		} else if ("gray".equals(localName)) {
			GrayColorFilter child = new GrayColorFilter(ColorTransformType.Gray);
			newChild = child;
			transforms.add(child);
		} else if ("alpha".equals(localName)) {
			PositiveFixedPercentage child = new PositiveFixedPercentage(ColorTransformType.Alpha);
			newChild = child;
			transforms.add(child);
		} else if ("alphaOff".equals(localName)) {
			// alphaOff is the only name mapped to FixedPercentage, while alphaMod and hueMod share
			// PositivePercentage.
			FixedPercentage child = new FixedPercentage(ColorTransformType.AlphaOffset);
			newChild = child;
			transforms.add(child);
		} else if ("alphaMod".equals(localName)) {
			PositivePercentage child = new PositivePercentage(ColorTransformType.AlphaModulation);
			newChild = child;
			transforms.add(child);
		} else if ("hue".equals(localName)) {
			PositiveFixedAngle child = new PositiveFixedAngle(ColorTransformType.Hue);
			newChild = child;
			transforms.add(child);
		} else if ("hueOff".equals(localName)) {
			// hueOff uses Angle, while hue above uses PositiveFixedAngle.
			Angle child = new Angle(ColorTransformType.HueOffset);
			newChild = child;
			transforms.add(child);
		} else if ("hueMod".equals(localName)) {
			PositivePercentage child = new PositivePercentage(ColorTransformType.HueModulation);
			newChild = child;
			transforms.add(child);
		} else if ("sat".equals(localName)) {
			// The saturation, luminance, red, green and blue groups each come in a plain, Off and
			// Mod variant. These fifteen names are all handled by ColorComponentTransform; for
			// example, redOff is tagged RedOffset.
			ColorComponentTransform child = new ColorComponentTransform(ColorTransformType.Saturation);
			newChild = child;
			transforms.add(child);
		} else if ("satOff".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.SaturationOffset);
			newChild = child;
			transforms.add(child);
		} else if ("satMod".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.SaturationModulation);
			newChild = child;
			transforms.add(child);
		} else if ("lum".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(ColorTransformType.Luminance);
			newChild = child;
			transforms.add(child);
		} else if ("lumOff".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.LuminanceOffset);
			newChild = child;
			transforms.add(child);
		} else if ("lumMod".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.LuminanceModulation);
			newChild = child;
			transforms.add(child);
		} else if ("red".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(ColorTransformType.Red);
			newChild = child;
			transforms.add(child);
		} else if ("redOff".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.RedOffset);
			newChild = child;
			transforms.add(child);
		} else if ("redMod".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.RedModulation);
			newChild = child;
			transforms.add(child);
		} else if ("green".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.Green);
			newChild = child;
			transforms.add(child);
		} else if ("greenOff".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.GreenOffset);
			newChild = child;
			transforms.add(child);
		} else if ("greenMod".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.GreenModulation);
			newChild = child;
			transforms.add(child);
		} else if ("blue".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(ColorTransformType.Blue);
			newChild = child;
			transforms.add(child);
		} else if ("blueOff".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.BlueOffset);
			newChild = child;
			transforms.add(child);
		} else if ("blueMod".equals(localName)) {
			ColorComponentTransform child = new ColorComponentTransform(
					ColorTransformType.BlueModulation);
			newChild = child;
			transforms.add(child);
		} else if ("gamma".equals(localName)) {
			// gamma and invGamma are told apart both by class and by tag.
			GammaTransform child = new GammaTransform(ColorTransformType.Gamma);
			newChild = child;
			transforms.add(child);
		} else if ("invGamma".equals(localName)) {
			InverseGammaTransform child = new InverseGammaTransform(
					ColorTransformType.InverseGamma);
			newChild = child;
			transforms.add(child);
		} else
			throw new RuntimeException("Element 'CT_ScRgbColor' sholdn't have child element '"
					+ localName + "'!");
		// The caller receives the very object now at the end of transforms.
		return newChild;
	}

}
