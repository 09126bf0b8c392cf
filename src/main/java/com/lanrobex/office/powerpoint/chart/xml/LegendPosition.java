/*
 * Holds a legend position string taken from the val attribute, keeping "r" when val is absent, and
 * rejects every child element with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LegendPosition extends ElementHandler {
	
	public String position = "r";

	@Override
	public void readAttributes(Attributes attributes) {
		String val = attributes.getValue("", "val");
		if (val != null) {
			position = new String(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_LegendPos'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
