/*
 * Parses the required val attribute of a log base element into a double; a missing or non-numeric
 * val makes parseDouble throw, and any child element throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LogBase extends ElementHandler {
	
	public double base;

	@Override
	public void readAttributes(Attributes attributes) {
		String val = attributes.getValue("", "val");
		base = Double.parseDouble(val);
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_LogBase'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
