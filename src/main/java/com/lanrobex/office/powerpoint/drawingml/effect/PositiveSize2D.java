/*
 * Reads a width and a height as longs from the required cx and cy attributes; the element may not
 * have child elements.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PositiveSize2D extends ElementHandler {

	public long width;
	public long height;

	/**
	 * Default constructor of PositiveSize2D.
	 */
	public PositiveSize2D() {
	}

	@Override
	public void readAttributes(Attributes attr) {
		// cx is parsed first, so a bad cy throws NumberFormatException with width already set and
		// height left at 0.
		width = Long.parseLong(attr.getValue("cx"));
		height = Long.parseLong(attr.getValue("cy"));
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_PositiveSize2D' sholdn't have"
				+ " child element '" + qname + "'!");
	}
}
