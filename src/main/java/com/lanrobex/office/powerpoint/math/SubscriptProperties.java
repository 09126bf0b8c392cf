/*
 * Handles the properties of a subscript element, accepting only a ctrlPr child in the math
 * namespace, which is stored in controlProperties and returned. Attributes are ignored.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SubscriptProperties extends ElementHandler {

	public ControlProps controlProperties;
	
	public SubscriptProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Any other tag throws a RuntimeException with the tag name, so the returned handler is
		// never null.
		ElementHandler result = null;
		if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			controlProperties = new ControlProps();
			result = controlProperties;
		} else {
			throw new RuntimeException("Element 'CT_SSubPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
