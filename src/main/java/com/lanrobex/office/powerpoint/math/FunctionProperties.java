/*
 * Handles the function properties element, whose only accepted child is ctrlPr. It ignores
 * attributes and stores the ControlProps handler it creates in controlProperties.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class FunctionProperties extends ElementHandler {

	public ControlProps controlProperties;
	
	public FunctionProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Any child other than ctrlPr in the math namespace throws a RuntimeException naming the
		// tag, so the method never returns null.
		ElementHandler result = null;
		if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			controlProperties = new ControlProps();
			result = controlProperties;
		} else {
			throw new RuntimeException("Element 'CT_FuncPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
