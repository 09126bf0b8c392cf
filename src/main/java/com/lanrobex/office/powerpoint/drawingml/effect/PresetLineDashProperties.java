/*
 * Keeps the val attribute as a string and leaves value null when the attribute is missing; the
 * element takes no children, and createChild throws for every name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PresetLineDashProperties extends ElementHandler {

	public String value;
	
	public PresetLineDashProperties() {
	}
	
	@Override
	public void readAttributes(Attributes attr) {
		String tmp = attr.getValue("val");
		if (tmp != null) {
			value = new String(tmp);
		}
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_PresetLineDashProperties' sholdn't " +
				"have child element '" + qname + "'!");
	}
}
