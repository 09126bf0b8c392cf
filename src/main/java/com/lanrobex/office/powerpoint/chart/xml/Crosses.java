/*
 * Stores the unqualified val attribute as a string; any child element throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Crosses extends ElementHandler {
	public String value;

	@Override
	public void readAttributes(Attributes attributes) {
		String str = attributes.getValue("", "val");
		// A missing val leaves str null, and new String(str) then throws a NullPointerException.
		this.value = new String(str);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_Crosses' sholdn't have child element '" + name + "'!");
	}
}
