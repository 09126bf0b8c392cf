/*
 * Reads a number format's formatCode and sourceLinked attributes and rejects any child element.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NumFormat extends ElementHandler {
	
	public String formatCode;
	
	public boolean sourceLinked;

	@Override
	public void readAttributes(Attributes attributes) {
		String formatCode = attributes.getValue("", "formatCode");
		// formatCode is required: if it is absent, getValue returns null and the String
		// constructor throws a NullPointerException.
		this.formatCode = new String(formatCode);
		String sourceLinked = attributes.getValue("", "sourceLinked");
		if (sourceLinked != null) {
			// Accepts both XML boolean spellings, so "true" and "1" give true while "false", "0"
			// or other text give false; an absent attribute leaves false.
			this.sourceLinked = Boolean.parseBoolean(sourceLinked) ||
					"1".equals(sourceLinked);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_NumFmt'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
