/*
 * Reads an overlap amount from val as an int, defaulting to 0; a non-integer val such as "12.5"
 * makes parseInt throw, and any child element throws.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Overlap extends ElementHandler {
	
	public int overlap = 0;

	@Override
	public void readAttributes(Attributes attributes) {
		String val = attributes.getValue("", "val");
		if (val != null) {
			overlap = Integer.parseInt(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_Overlap'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
