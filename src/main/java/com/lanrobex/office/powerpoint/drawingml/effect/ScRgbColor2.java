/*
 * Collects a color given as three integer components in the r, g and b attributes, plus an ordered
 * list of transform child elements. readAttributes fills red, green and blue. createChild maps
 * each known child name to a new transform handler, tags it with a ColorTransformType, appends it
 * to transforms and returns it so the child's content can be read into that object. The list
 * follows the order of createChild calls, and a repeated name adds a second entry rather than
 * replacing the first.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

import org.xml.sax.Attributes;

public class ScRgbColor2 extends ElementHandler {

	public int red;

	public int green;

	public int blue;

	/**
	 * Raw list of the handlers created by createChild, in call order; it stays empty for an
	 * element with no children.
	 */
	public List transforms = new ArrayList();

	/**
	 * All three attributes are required. Integer.parseInt throws NumberFormatException on null or
	 * on text such as "0.5", so r="100000" is accepted but an absent g throws after red has
	 * already been set.
	 */
	@Override
	public void readAttributes(Attributes attributes) {
		String val;
		val = attributes.getValue("r");
		red = Integer.parseInt(val);

		val = attributes.getValue("g");
		green = Integer.parseInt(val);

		val = attributes.getValue("b");
		blue = Integer.parseInt(val);
	}

	@Override
	public ElementHandler createChild(String localName) {
		// Each branch below creates the handler, keeps it in newChild for the return and appends
		// it to transforms. The unknown-name branch throws before anything is added, so transforms
		// only holds recognized transforms.
		ElementHandler newChild;
		if ("tint".equals(localName)) {
			// Tint, shade and alpha share PositiveFixedPercentage, so the ColorTransformType
			// passed in is what tells these entries apart.
			PositiveFixedPercentage child = new PositiveFixedPercentage(ColorTransformType.Tint);
			newChild = child;
			transforms.add(child);
		} else if ("shade".equals(localName)) {
			PositiveFixedPercentage child = new PositiveFixedPercentage(ColorTransformType.Shade);
			newChild = child;
			transforms.add(child);
		} else if ("comp".equals(localName)) {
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
			// Alpha offset is the one name handled by FixedPercentage.
			FixedPercentage child = new FixedPercentage(ColorTransformType.AlphaOffset);
			newChild = child;
			transforms.add(child);
		} else if ("alphaMod".equals(localName)) {
			// PositivePercentage serves both alphaMod and hueMod, told apart only by the type tag.
			PositivePercentage child = new PositivePercentage(ColorTransformType.AlphaModulation);
			newChild = child;
			transforms.add(child);
		} else if ("hue".equals(localName)) {
			// Hue takes PositiveFixedAngle, while hueOff below takes Angle.
			PositiveFixedAngle child = new PositiveFixedAngle(ColorTransformType.Hue);
			newChild = child;
			transforms.add(child);
		} else if ("hueOff".equals(localName)) {
			Angle child = new Angle(ColorTransformType.HueOffset);
			newChild = child;
			transforms.add(child);
		} else if ("hueMod".equals(localName)) {
			PositivePercentage child = new PositivePercentage(ColorTransformType.HueModulation);
			newChild = child;
			transforms.add(child);
		} else if ("sat".equals(localName)) {
			// The fifteen names from sat through blueMod share ColorComponentTransform, each with
			// its own tag; for example, lumMod becomes a ColorComponentTransform tagged
			// LuminanceModulation.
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
			// Gamma and invGamma each map to a class of their own.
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
		// The returned handler is the same object as the list entry, so whatever is later read
		// into it shows up through transforms.
		return newChild;
	}

}
