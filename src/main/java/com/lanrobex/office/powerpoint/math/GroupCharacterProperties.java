/*
 * Collects the settings of a group-character element from four child elements in the math
 * namespace: chr, pos, vertJc and ctrlPr. Each child is turned into its own value handler, kept in
 * a field and returned. The element's own attributes are ignored, and any other child throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class GroupCharacterProperties extends ElementHandler {

	public CharacterValue character;
	
	public TopBottomValue position;
	
	/**
	 * Shares the TopBottomValue type with position, so both hold the val string as read rather
	 * than distinct types.
	 */
	public TopBottomValue verticalJustification;
	
	public ControlProps controlProperties;
	
	public GroupCharacterProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Fields not matched by a child stay null, so readers have to treat a null field as an
		// absent setting.
		ElementHandler result = null;
		if ("chr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			character = new CharacterValue();
			result = character;
		} else if ("pos".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			position = new TopBottomValue();
			result = position;
		} else if ("vertJc".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			verticalJustification = new TopBottomValue();
			result = verticalJustification;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			controlProperties = new ControlProps();
			result = controlProperties;
		} else {
			throw new RuntimeException("Element 'CT_GroupChrPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
