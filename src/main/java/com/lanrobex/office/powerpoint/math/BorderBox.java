/*
 * Reads a border box element. createChild builds a handler for the borderBoxPr or e child in the
 * math namespace, keeps it in its field and returns it for the parser to fill. Any other child
 * throws a RuntimeException that stops the parse.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Border box element: the properties and the base argument "e" drawn inside the border.
 */
public class BorderBox extends ElementHandler {
	
	public BorderBoxProperties borderBoxProperties;
	
	public MathArg base;
	
	public BorderBox() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// A repeated borderBoxPr or e replaces the handler stored before.
		if ("borderBoxPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			borderBoxProperties = new BorderBoxProperties();
			result = borderBoxProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else {
			throw new RuntimeException("Element 'CT_BorderBox' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
