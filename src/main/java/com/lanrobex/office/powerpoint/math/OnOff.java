/*
 * Captures the val attribute of an element that may have no children, storing it in value as a
 * string.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 *
 * CT_OnOff
 * 
 */
public class OnOff extends ElementHandler {
	
	public String value;

	@Override
	public void readAttributes(Attributes atts) {
		String getValue = atts.getValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
		if (getValue != null) {
			this.value = new String(getValue);
		}
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		throw new RuntimeException("Element 'CT_OnOff' sholdn't have child element '" + localName + "'!");
	}
	
	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
