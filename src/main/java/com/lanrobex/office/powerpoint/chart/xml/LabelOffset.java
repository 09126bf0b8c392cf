/*
 * Holds the val attribute of a label offset element as a long, defaulting to 100 when val is
 * absent, and rejects every child element with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LabelOffset extends ElementHandler {
	
	public long offset = 100;

	@Override
	public void readAttributes(Attributes attributes) {
		String val = attributes.getValue("", "val");
		if (val != null) {
			offset = Long.parseLong(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_LblOffset'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
