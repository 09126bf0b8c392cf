/*
 * Handles a math superscript element: sSupPr becomes the properties handler, e the base and sup
 * the raised expression. Each accepted child creates a new handler, stores it in its field and
 * returns it. Attributes are ignored, and unknown children throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Superscript extends ElementHandler {
	
	public SuperscriptProperties superscriptProperties;
	
	public MathArg base;
	public MathArg superscript;
	
	public Superscript() {
		
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// There is no sub branch, so a sub child here throws like any other unexpected tag.
		ElementHandler result = null;
		if ("sSupPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			superscriptProperties = new SuperscriptProperties();
			result = superscriptProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else if ("sup".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			superscript = new MathArg();
			result = superscript;
		} else {
			throw new RuntimeException("Element 'CT_SSup' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
