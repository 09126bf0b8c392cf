/*
 * Stores the val attribute of a leaf element as a long with no default, and rejects child elements
 * with RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Style extends ElementHandler {

	public long value;

	@Override
	public void readAttributes(Attributes attributes) {

		// A missing or non-numeric val makes Long.parseLong throw NumberFormatException.
		value = Long.parseLong(attributes.getValue("", "val"));
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_Style' sholdn't have child element '" + name + "'!");
	}
}
