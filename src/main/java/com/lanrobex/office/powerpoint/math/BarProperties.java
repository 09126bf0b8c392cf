/*
 * Reads bar properties. createChild builds a handler for a pos or ctrlPr child in the math
 * namespace, stores it in its field and returns it so the parser fills it. Unknown tags, or tags
 * from another namespace, throw and stop the parse.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Bar properties: whether the bar goes on top or at the bottom, and the control properties.
 */
public class BarProperties extends ElementHandler {

	public TopBottomValue position;
	public ControlProps controlProperties;

	public BarProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// A repeated pos or ctrlPr replaces the earlier handler.
		if ("pos".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			position = new TopBottomValue();
			result = position;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			controlProperties = new ControlProps();
			result = controlProperties;
		} else {
			throw new RuntimeException("Element 'CT_BarPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// A null namespace is passed, so acceptance rests on matchesNamespace's handling of null.
		return this.createChild(null, tagname);
	}
}
