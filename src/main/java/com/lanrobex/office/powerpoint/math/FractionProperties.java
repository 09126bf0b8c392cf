/*
 * Handles the properties element of a fraction. It creates a handler for its type child and its
 * control-properties child in the math namespace and keeps each in a field. Any other child
 * throws.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Fraction properties: the fraction type (bar, skw, lin or noBar) and the control properties.
 */
public class FractionProperties extends ElementHandler {

	/**
	 * Stays null when no type child is given; a second type child replaces the first.
	 */
	public FractionTypeValue type;
	public ControlProps controlProperties;

	public FractionProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		if ("type".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			type = new FractionTypeValue();
			result = type;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			controlProperties = new ControlProps();
			result = controlProperties;
		} else {
			throw new RuntimeException("Element 'CT_FPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Passes a null namespace, so acceptance rests on matchesNamespace.
		return this.createChild(null, tagname);
	}
}
