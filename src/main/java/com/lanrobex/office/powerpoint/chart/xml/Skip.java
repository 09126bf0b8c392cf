/*
 * Stores the val attribute of a leaf element as a long and rejects every child with
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Skip extends ElementHandler {

	public long value;

	@Override
	public void readAttributes(Attributes attributes) {

		// There is no default here, so a missing val reaches Long.parseLong as null and throws
		// NumberFormatException, as does a non-numeric value.
		value = Long.parseLong(attributes.getValue("", "val"));
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_Skip' sholdn't have child element '" + name + "'!");
	}

}
