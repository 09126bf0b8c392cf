/*
 * Reads a marker size from the val attribute as a long, keeping the default 5 when val is absent;
 * the element accepts no children and throws on any.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class MarkerSize extends ElementHandler {
	
	public long size = 5;

	@Override
	public void readAttributes(Attributes attributes) {
		String val = attributes.getValue("", "val");
		if (val != null) {
			size = Long.parseLong(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_MarkerSize'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
