/*
 * Holds a numerator and a denominator parsed as longs from the required n and d attributes; no
 * child elements are allowed.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Ratio extends ElementHandler {

	public long numerator;
	public long denominator;

	/**
	 * Default constructor of Ratio.
	 */
	public Ratio() {
	}

	@Override
	public void readAttributes(Attributes attr) {
		// No division happens here, so a zero d is stored as read; a missing attribute throws
		// NumberFormatException.
		numerator = Long.parseLong(attr.getValue("n"));
		denominator = Long.parseLong(attr.getValue("d"));
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException(
				"Element 'CT_Ratio' sholdn't have child element '" + qname + "'!");
	}
}
