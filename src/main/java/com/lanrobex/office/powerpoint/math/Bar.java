/*
 * Reads a bar element. createChild builds a handler for the barPr or e child in the math
 * namespace, keeps it in its field and returns it for the parser to fill. Any other child throws a
 * RuntimeException that ends the parse.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Bar element: the properties and the base argument "e" drawn with a bar above or below.
 */
public class Bar extends ElementHandler {
	
	public BarProperties barProperties;
	
	public MathArg base;
	
	public Bar() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// A repeated barPr or e replaces the handler kept before.
		if ("barPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			barProperties = new BarProperties();
			result = barProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else {
			throw new RuntimeException("Element 'CT_Bar' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
