/*
 * Reads delimiter properties. Each recognised child in the math namespace gets a new handler of
 * its type: CharacterValue for the three characters, OnOff for grow, Shape for shp and
 * ControlProps for ctrlPr. The handler is stored in the field named after the tag and returned for
 * the parser to fill. Attributes are ignored. Any other tag, or a known tag from another
 * namespace, throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Delimiter properties: the begin, separator and end characters, grow, shape and control
 * properties; each stays null when its element is missing.
 */
public class DelimiterProperties extends ElementHandler {

	public CharacterValue begChr;
	public CharacterValue sepChr;
	public CharacterValue endChr;
	public OnOff grow;
	public Shape shp;
	public ControlProps ctrlPr;

	public DelimiterProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// Tags are matched case-sensitively in any order, and a repeated tag replaces the handler
		// kept before.
		if ("begChr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			// The three character handlers read their val attribute on open, so a character
			// element without one fails there.
			begChr = new CharacterValue();
			result = begChr;
		} else if ("sepChr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			sepChr = new CharacterValue();
			result = sepChr;
		} else if ("endChr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			endChr = new CharacterValue();
			result = endChr;
		} else if ("grow".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			grow = new OnOff();
			result = grow;
		} else if ("shp".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			shp = new Shape();
			result = shp;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			ctrlPr = new ControlProps();
			result = ctrlPr;
		} else {
			// The message names the schema type rather than this class.
			throw new RuntimeException("Element 'CT_DPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Passes a null namespace, so acceptance rests on how matchesNamespace treats null.
		return this.createChild(null, tagname);
	}
}
