/*
 * Reads one numeric point: the required idx attribute as a long, an optional formatCode, and the v
 * child as a StringValue holding the point's text; any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NumVal extends ElementHandler {
	
	public long index;
	
	public String formatCode;
	
	public StringValue text;

	@Override
	public void readAttributes(Attributes attributes) {
		String idx = attributes.getValue("", "idx");
		// A missing idx makes parseLong throw a NumberFormatException, so every point must carry
		// an index.
		index = Long.parseLong(idx);
		String formatCode = attributes.getValue("", "formatCode");
		if (formatCode != null) {
			this.formatCode = new String(formatCode);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		if ("v".equals(localName)) {
			text = new StringValue();
			return text;
		}
		else {
			throw new RuntimeException("Element 'CT_NumVal'" +
					" sholdn't have child element '" + localName + "'!");
		}
	}

}
