/*
 * Keeps the val attribute of a leaf element as a string, falling back to "auto" when it is not
 * given. Any child element throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SplitType extends ElementHandler {

	public String value = "auto";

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
				"Element 'CT_SplitType' sholdn't have child element '" + name + "'!");
	}
}
