/*
 * Holds a point whose x and y are parsed as longs from the required x and y attributes; the
 * element may not have child elements.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Point2D extends ElementHandler {

	public long x;
	public long y;

	/**
	 * Default constructor of Point2D.
	 */
	public Point2D() {
	}

	@Override
	public void readAttributes(Attributes attr) {
		// A missing attribute reaches Long.parseLong as null and throws NumberFormatException, as
		// does non-integer text; x is set before y is checked.
		x = Long.parseLong(attr.getValue("x"));
		y = Long.parseLong(attr.getValue("y"));
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_Point2D' sholdn't have child"
				+ " element '" + qname + "'!");
	}
}
