/*
 * Holds the val attribute of a leaf element as a string that stays "cross" unless val is given.
 * Any child element is rejected with RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TickMark extends ElementHandler {

	public String value = "cross";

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
				"Element 'CT_TickMark' sholdn't have child element '" + name + "'!");
	}
}
