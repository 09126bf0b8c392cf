/*
 * Accepts one kind of child, a math-namespace "ctrlPr", and keeps its ControlProps handler in
 * ctrlPr. Attributes are ignored, and any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class DelimiterPreProperties extends ElementHandler {

	public ControlProps ctrlPr;
	
	@Override
	public void readAttributes(Attributes attrs) {

	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		if ("ctrlPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			// A second "ctrlPr" replaces the first, so only the last one is kept.
			ctrlPr = new ControlProps();
			return ctrlPr;
		} else {
			throw new RuntimeException("Element 'CT_SPrePr' sholdn't have child element '"
					+ localName + "'!");
		}		
	}
	
	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}
}
