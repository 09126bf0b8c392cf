/*
 * Stores a color given as text in the val attribute, along with its transform children.
 * readAttributes turns the attribute text into bytes. createChild maps each of twenty-eight
 * transform element names to a new handler tagged with a ColorTransformType, appends it to
 * transforms and returns it so the child's content lands in that entry. Children are kept in
 * arrival order, and any other name throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

import org.xml.sax.Attributes;

public class SrgbColor extends ElementHandler {
	/**
	 * The val characters encoded by String.getBytes() in the platform default charset, not a
	 * parsed number; val="FF0000" yields six bytes in an ASCII-compatible charset.
	 */
	public byte[] value;
	/**
	 * Starts empty; only createChild adds to it, one entry per recognized child.
	 */
	public List transforms = new ArrayList();

	/**
	 * val is required, since new String(null) throws NullPointerException.
	 */
	@Override
	public void readAttributes(Attributes attributes) {
		String val;
		val = attributes.getValue("val");
		value = new String(val).getBytes();
	}

	@Override
	public ElementHandler createChild(String localName) {
		// Every recognized branch follows one pattern: build, keep as newChild, append. Skipping
		// the append for a new name would leave its handler out of transforms even though it is
		// still returned.
		ElementHandler newChild;
		if ("tint".equals(localName)) {
			// Tint and shade both use PositiveFixedPercentage, as does alpha further down; the tag
			// is the only difference.
			PositiveFixedPercentage child = new PositiveFixedPercentage(ColorTransformType.Tint);
			newChild = child;
			transforms.add(child);
		} else if ("shade".equals(localName)) {
			PositiveFixedPercentage child = new PositiveFixedPercentage(ColorTransformType.Shade);
			newChild = child;
			transforms.add(child);
		} else if ("comp".equals(localName)) {
			// The complement, inverse and gray transforms each have a class that no other name
			// shares.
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
			// Alpha offset alone takes FixedPercentage, whereas alpha modulation takes
			// PositivePercentage, which it shares with hue modulation.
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
			// Hue offset is read by Angle, unlike hue itself, which uses PositiveFixedAngle.
			Angle child = new Angle(ColorTransformType.HueOffset);
			newChild = child;
			transforms.add(child);
		} else if ("hueMod".equals(localName)) {
			PositivePercentage child = new PositivePercentage(ColorTransformType.HueModulation);
			newChild = child;
			transforms.add(child);
		} else if ("sat".equals(localName)) {
			// The fifteen names from sat to blueMod go to ColorComponentTransform; for example,
			// greenMod becomes one tagged GreenModulation.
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
			// Gamma and inverse gamma get GammaTransform and InverseGammaTransform.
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
		// Returns the same handler that was just appended to transforms.
		return newChild;
	}

}
