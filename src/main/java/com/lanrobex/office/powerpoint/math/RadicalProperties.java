/*
 * Reads the properties of a radical: a degHide OnOff flag and a ControlProps handler, each from
 * its math-namespace child. Any other child is rejected with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class RadicalProperties extends ElementHandler {

	public OnOff degHide;
	public ControlProps ctrlPr;
	
	@Override
	public void readAttributes(Attributes attrs) {
		
	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler elementHandler;
		if ("degHide".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			// degHide stays null when the child is absent, and a repeated degHide replaces the
			// earlier handler.
			degHide = new OnOff();
			elementHandler = degHide;
		} else if ("ctrlPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			// ctrlPr takes a ControlProps handler, as DelimiterPreProperties, MathProperties and
			// PhantomProperties also do.
			ctrlPr = new ControlProps();
			elementHandler = ctrlPr;
		} else {
			throw new RuntimeException("Element 'CT_RadPr' sholdn't have child element '" + localName
					+ "'!");
		}
		return elementHandler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		
		return createChild(null, localName);
	}

}
