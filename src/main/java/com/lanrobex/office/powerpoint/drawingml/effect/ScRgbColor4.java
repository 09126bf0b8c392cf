/*
 * Reads a colour element whose start tag carries three integer attributes and whose children form
 * an ordered list of colour transforms. readAttributes parses hue, sat and lum. createChild maps
 * each recognised child name to a transform handler tagged with a ColorTransformType, appends it
 * to colorTransforms and returns it for parsing. The list keeps document order and repeats, and an
 * unknown child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ScRgbColor4 extends ElementHandler {
	// Child and Content
	public List colorTransforms;
	// Attributes
	public int hue;
	public int saturation;
	public int luminance;

	/**
	 * The list is created before any createChild call can run, so appends never meet a null list;
	 * every entry is an ElementHandler of one of several classes.
	 */
	public ScRgbColor4() {
		this.colorTransforms = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes attrs) {
		String attrValue;
		attrValue = attrs.getValue("hue");
		// There is no null check, so all three attributes are required. A missing one reaches
		// Integer.parseInt(null), which throws NumberFormatException, as does any text that is not
		// a whole int, for example sat="12.5".
		this.hue = Integer.parseInt(attrValue);
		attrValue = attrs.getValue("sat");
		this.saturation = Integer.parseInt(attrValue);
		attrValue = attrs.getValue("lum");
		this.luminance = Integer.parseInt(attrValue);
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler child_handler = null;
		// Each branch adds the new handler to colorTransforms before returning it, so list order
		// matches child order. For children tint, alpha, tint the list holds three
		// PositiveFixedPercentage entries typed Tint, Alpha, Tint.
		if ("tint".equals(localName)) {
			child_handler = new PositiveFixedPercentage(ColorTransformType.Tint);
			this.colorTransforms.add(child_handler);
		} else if ("shade".equals(localName)) {
			child_handler = new PositiveFixedPercentage(ColorTransformType.Shade);
			this.colorTransforms.add(child_handler);
		} else if ("comp".equals(localName)) {
			child_handler = new ComplementTransform(ColorTransformType.Complement);
			this.colorTransforms.add(child_handler);
		} else if ("inv".equals(localName)) {
			child_handler = new InverseTransform(ColorTransformType.Inverse);
			this.colorTransforms.add(child_handler);
		} else if ("gray".equals(localName)) {
			child_handler = new GrayColorFilter(ColorTransformType.Gray);
			this.colorTransforms.add(child_handler);
		} else if ("alpha".equals(localName)) {
			// The three alpha forms use three different handler classes, and each is tagged with
			// its own type.
			child_handler = new PositiveFixedPercentage(ColorTransformType.Alpha);
			this.colorTransforms.add(child_handler);
		} else if ("alphaOff".equals(localName)) {
			child_handler = new FixedPercentage(ColorTransformType.AlphaOffset);
			this.colorTransforms.add(child_handler);
		} else if ("alphaMod".equals(localName)) {
			child_handler = new PositivePercentage(ColorTransformType.AlphaModulation);
			this.colorTransforms.add(child_handler);
		} else if ("hue".equals(localName)) {
			// hue, sat and lum as child elements become list entries, separate from the hue,
			// saturation and luminance fields set from the start tag.
			child_handler = new PositiveFixedAngle(ColorTransformType.Hue);
			this.colorTransforms.add(child_handler);
		} else if ("hueOff".equals(localName)) {
			child_handler = new Angle(ColorTransformType.HueOffset);
			this.colorTransforms.add(child_handler);
		} else if ("hueMod".equals(localName)) {
			child_handler = new PositivePercentage(ColorTransformType.HueModulation);
			this.colorTransforms.add(child_handler);
		} else if ("sat".equals(localName)) {
			// The saturation, luminance, red, green and blue families, each with plain, Off and
			// Mod forms, all use ColorComponentTransform, so a reader of the list must check the
			// ColorTransformType to tell them apart.
			child_handler = new ColorComponentTransform(ColorTransformType.Saturation);
			this.colorTransforms.add(child_handler);
		} else if ("satOff".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.SaturationOffset);
			this.colorTransforms.add(child_handler);
		} else if ("satMod".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.SaturationModulation);
			this.colorTransforms.add(child_handler);
		} else if ("lum".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.Luminance);
			this.colorTransforms.add(child_handler);
		} else if ("lumOff".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.LuminanceOffset);
			this.colorTransforms.add(child_handler);
		} else if ("lumMod".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.LuminanceModulation);
			this.colorTransforms.add(child_handler);
		} else if ("red".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.Red);
			this.colorTransforms.add(child_handler);
		} else if ("redOff".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.RedOffset);
			this.colorTransforms.add(child_handler);
		} else if ("redMod".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.RedModulation);
			this.colorTransforms.add(child_handler);
		} else if ("green".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.Green);
			this.colorTransforms.add(child_handler);
		} else if ("greenOff".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.GreenOffset);
			this.colorTransforms.add(child_handler);
		} else if ("greenMod".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.GreenModulation);
			this.colorTransforms.add(child_handler);
		} else if ("blue".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.Blue);
			this.colorTransforms.add(child_handler);
		} else if ("blueOff".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.BlueOffset);
			this.colorTransforms.add(child_handler);
		} else if ("blueMod".equals(localName)) {
			child_handler = new ColorComponentTransform(ColorTransformType.BlueModulation);
			this.colorTransforms.add(child_handler);
		} else if ("gamma".equals(localName)) {
			child_handler = new GammaTransform(ColorTransformType.Gamma);
			this.colorTransforms.add(child_handler);
		} else if ("invGamma".equals(localName)) {
			child_handler = new InverseGammaTransform(ColorTransformType.InverseGamma);
			this.colorTransforms.add(child_handler);
		} else {
			// A name outside the listed ones, such as an extension element, throws before anything
			// is added, so the list stays unchanged.
			throw new RuntimeException("Element 'CT_ScRgbColor' sholdn't have child element '"
					+ localName + "'!");
		}

		// child_handler is not null here, because every branch that does not throw assigns it.
		return child_handler;
	}

}
