/*
 * Parses a leaf element whose only data is the val attribute, kept as a long that stays 2 when val
 * is absent. Any child element makes createChild throw RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Period extends ElementHandler {

	public long value = 2;

	@Override
	public void readAttributes(Attributes attributes) {
		String tmp;

		tmp = attributes.getValue("", "val");
		if (tmp != null) {
			value = Long.parseLong(tmp);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_Period' sholdn't have child element '" + name + "'!");
	}
}
