/*
 * Reads the val attribute into a string and throws a RuntimeException for any child element.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class MarkerStyle extends ElementHandler {
	public String value;

	@Override
	public void readAttributes(Attributes attributes) {
		String str = attributes.getValue("", "val");
		// Without a val attribute, str is null and this constructor call throws a
		// NullPointerException.
		this.value = new String(str);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_MarkerStyle' sholdn't have child element '" + name + "'!");
	}
}
