/*
 * Reads the val attribute of a leaf element into a string, keeping "box" when the attribute is
 * missing. Any child element throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ShapeType extends ElementHandler {

	public String value = "box";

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
		throw new RuntimeException(
				"Element 'CT_Shape' sholdn't have child element '" + name + "'!");
	}
}
