/*
 * Reads six page margin values from the l, r, t, b, header and footer attributes as doubles, and
 * rejects any child element.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PageMargins extends ElementHandler {
	
	public double left;
	
	public double right;
	
	public double top;
	
	public double bottom;
	
	public double header;
	
	public double footer;

	@Override
	public void readAttributes(Attributes attributes) {
		// All six attributes are required and parsed in order, so a missing or non-numeric one
		// throws and stops the rest. For example, a missing t leaves left and right set but top,
		// bottom, header and footer at 0.0.
		left = Double.parseDouble(attributes.getValue("", "l"));
		right = Double.parseDouble(attributes.getValue("", "r"));
		top = Double.parseDouble(attributes.getValue("", "t"));
		bottom = Double.parseDouble(attributes.getValue("", "b"));
		header = Double.parseDouble(attributes.getValue("", "header"));
		footer = Double.parseDouble(attributes.getValue("", "footer"));
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_PageMargins'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
