/*
 * Reads tiling settings from one start tag, and no children are allowed: tx and ty become longs,
 * sx and sy become ints, and flip and algn stay as text.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TileInfoProperties extends ElementHandler {
	// Attributes
	public long offsetX;
	public long offsetY;
	public int scaleX;
	public int scaleY;
	public String flip;
	public String alignment;

	public TileInfoProperties() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Each attribute is set only when present, so an absent one leaves the default of 0 or
		// null. Text that is not a whole number, or sx="3000000000", which is past the int range,
		// throws NumberFormatException.
		String attrValue;
		attrValue = attrs.getValue("tx");
		if (attrValue != null) {
			this.offsetX = Long.parseLong(attrValue);
		}
		attrValue = attrs.getValue("ty");
		if (attrValue != null) {
			this.offsetY = Long.parseLong(attrValue);
		}
		attrValue = attrs.getValue("sx");
		if (attrValue != null) {
			this.scaleX = Integer.parseInt(attrValue);
		}
		attrValue = attrs.getValue("sy");
		if (attrValue != null) {
			this.scaleY = Integer.parseInt(attrValue);
		}
		attrValue = attrs.getValue("flip");
		if (attrValue != null) {
			this.flip = new String(attrValue);
		}
		attrValue = attrs.getValue("algn");
		if (attrValue != null) {
			this.alignment = new String(attrValue);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException(
				"Element 'CT_TileInfoProperties' sholdn't have child element '" + localName + "'!");
	}

}
