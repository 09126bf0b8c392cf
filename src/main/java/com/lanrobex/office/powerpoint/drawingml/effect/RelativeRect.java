/*
 * Reads four integer edge values from the l, t, r and b attributes of an element that takes no
 * children. A missing attribute leaves its edge at 0, and any child element makes createChild
 * throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class RelativeRect extends ElementHandler {

	public int left = 0;

	public int top = 0;

	public int right = 0;

	public int bottom = 0;

	@Override
	public void readAttributes(Attributes attributes) {
		String val;
		val = attributes.getValue("l");
		// Integer.parseInt throws NumberFormatException on text such as "2.5"; l="25000" sets left
		// to 25000 and the other edges stay 0.
		if (val != null) {
			left = Integer.parseInt(val);
		}

		val = attributes.getValue("t");
		if (val != null) {
			top = Integer.parseInt(val);
		}

		val = attributes.getValue("r");
		if (val != null) {
			right = Integer.parseInt(val);
		}

		val = attributes.getValue("b");
		if (val != null) {
			bottom = Integer.parseInt(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_RelativeRect' sholdn't have child element '"
				+ localName + "'!");
	}

}
