/*
 * Reads a box element. createChild builds a handler for the boxPr or e child in the math
 * namespace, keeps it in its field and returns it for the parser to fill. Any other child throws a
 * RuntimeException that ends the parse.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Box element: the properties and the boxed base argument "e".
 */
public class Box extends ElementHandler {
	
	public BoxProperties boxProperties;
	
	public MathArg base;
	
	public Box() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// A repeated boxPr or e replaces the handler kept before.
		if ("boxPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			boxProperties = new BoxProperties();
			result = boxProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else {
			throw new RuntimeException("Element 'CT_Box' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
