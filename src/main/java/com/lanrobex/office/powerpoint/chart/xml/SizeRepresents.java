/*
 * Copies the val attribute into a string field whose default "area" survives when val is absent.
 * Children are not allowed, and createChild throws RuntimeException for any name.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SizeRepresents extends ElementHandler {

	public String value = "area";

	@Override
	public void readAttributes(Attributes attributes) {
		String tmp;

		tmp = attributes.getValue("", "val");
		if (tmp != null) {
			value = new String(tmp);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_SizeRepresents' sholdn't have child element '"
				+ name + "'!");
	}
}
