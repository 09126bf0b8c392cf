/*
 * Handles the properties of a combined sub/superscript element. The alnScr child becomes an OnOff
 * handler in alignScript, and ctrlPr becomes a ControlProps handler in controlProperties.
 * Attributes are ignored, and any other child raises a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SubSuperscriptProperties extends ElementHandler {

	public OnOff alignScript;
	
	public ControlProps controlProperties;
	
	public SubSuperscriptProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Both tags must be in the math namespace. A child absent from the input leaves its field
		// null.
		ElementHandler result = null;
		if ("alnScr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			alignScript = new OnOff();
			result = alignScript;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			controlProperties = new ControlProps();
			result = controlProperties;
		} else {
			throw new RuntimeException("Element 'CT_SSubSupPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
