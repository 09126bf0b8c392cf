/*
 * Reads a transform effect's six numeric attributes from one start tag, and no children are
 * allowed: scale and skew become ints and translation becomes longs.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TransformEffect extends ElementHandler {

	/**
	 * Scale defaults to 100000, while skew and translation default to 0; each keeps its default
	 * when its attribute is absent.
	 */
	public int scaleX = 100000;

	public int scaleY = 100000;

	public int skewX = 0;

	public int skewY = 0;

	public long translateX = 0;

	public long translateY = 0;

	@Override
	public void readAttributes(Attributes attrs) {
		String attrValue = null;
		attrValue = attrs.getValue("sx");
		if (attrValue != null) {
			this.scaleX = Integer.parseInt(attrValue);
		}
		attrValue = attrs.getValue("sy");
		if (attrValue != null) {
			this.scaleY = Integer.parseInt(attrValue);
		}
		attrValue = attrs.getValue("kx");
		if (attrValue != null) {
			this.skewX = Integer.parseInt(attrValue);
		}
		attrValue = attrs.getValue("ky");
		if (attrValue != null) {
			this.skewY = Integer.parseInt(attrValue);
		}
		attrValue = attrs.getValue("tx");
		if (attrValue != null) {
			// Translation uses Long.parseLong, so tx may exceed the int range that sx, sy, kx and
			// ky are held to; out-of-range text throws NumberFormatException.
			this.translateX = Long.parseLong(attrValue);
		}
		attrValue = attrs.getValue("ty");
		if (attrValue != null) {
			this.translateY = Long.parseLong(attrValue);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_TransformEffect' sholdn't have child element '"
				+ localName + "'!");
	}

}
