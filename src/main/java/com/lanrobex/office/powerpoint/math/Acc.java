/*
 * Reads an accent element. createChild builds a handler for the accPr or e child in the math
 * namespace, keeps it in the matching field and returns it for the parser to fill. Any other child
 * ends the parse with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Accent element: the properties and the base argument "e" that carries the accent.
 */
public class Acc extends ElementHandler {
	
	public AccentProperties accentProperties;
	
	public MathArg base;
	
	public Acc() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// A repeated accPr or e replaces the handler kept before.
		if ("accPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			accentProperties = new AccentProperties();
			result = accentProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else {
			throw new RuntimeException("Element 'CT_Acc' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
