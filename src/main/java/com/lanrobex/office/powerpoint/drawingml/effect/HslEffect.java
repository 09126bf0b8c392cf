package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * The DrawingML definition for an hue/saturation/luminance effect. Stub for a
 * hue/saturation/luminance effect on an image. This effect may be used to
 * adjust the hue, saturation, and/or luminance value of a effect container.
 * This effect has two methods of operation. In absolute mode, each of the
 * hue,saturation, and luminance attributes are overwritten according to their
 * respective definitions (out-of-bounds values will be constrained). In
 * relative mode, each attribute is added to its current value (out-of-bounds
 * values will be constrained).
 */
public class HslEffect extends ElementHandler {

	/**
	 * All three default to 0 when absent; the values are stored as raw integers and are not
	 * clamped here.
	 */
	public int hue = 0;

	public int saturation = 0;

	public int luminance = 0;

	@Override
	public void readAttributes(Attributes attrs) {
		// A non-integer hue, sat or lum throws NumberFormatException.
		String rot_str = attrs.getValue("hue");
		if (rot_str != null) {
			this.hue = Integer.parseInt(rot_str);
		}
		String sat_str = attrs.getValue("sat");
		if (sat_str != null) {
			this.saturation = Integer.parseInt(sat_str);
		}
		String lum_str = attrs.getValue("lum");
		if (lum_str != null) {
			this.luminance = Integer.parseInt(lum_str);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_HSLEffect' sholdn't have child element '"
				+ localName + "'!");
	}

}
