/*
 * Reads accent properties. createChild builds a handler for a chr or ctrlPr child in the math
 * namespace, stores it and returns it for the parser to fill. Any other tag, or one from another
 * namespace, throws and stops the parse.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Accent properties: the accent character and the control properties.
 */
public class AccentProperties extends ElementHandler {

	public CharacterValue character;
	public ControlProps controlProperties;

	public AccentProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// A repeated chr or ctrlPr replaces the earlier handler.
		if ("chr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			character = new CharacterValue();
			result = character;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			controlProperties = new ControlProps();
			result = controlProperties;
		} else {
			throw new RuntimeException("Element 'CT_AccPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Passes a null namespace, so whether a tag is accepted rests on how matchesNamespace
		// treats null.
		return this.createChild(null, tagname);
	}
}
