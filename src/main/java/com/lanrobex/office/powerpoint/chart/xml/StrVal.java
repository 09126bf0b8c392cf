/*
 * Represents one string point: the idx attribute is parsed as a long and the v child becomes a
 * StringValue. Any other child throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class StrVal extends ElementHandler {

	public long idx; // required
	public StringValue value;

	@Override
	public void readAttributes(Attributes attributes) {

		// idx has no default, so a missing or non-numeric attribute makes parseLong throw
		// NumberFormatException.
		idx = Long.parseLong(attributes.getValue("", "idx"));
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("v".equals(name)) {
			value = new StringValue();
			return value;
		}
		throw new RuntimeException(
				"Element 'CT_StrVal' sholdn't have child element '" + name + "'!");
	}

}
