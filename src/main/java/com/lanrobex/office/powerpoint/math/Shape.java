/*
 * Stores the val attribute of a math shape element in value and throws a RuntimeException for any
 * child.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Shape extends ElementHandler {

	public String value;
	
	@Override
	public void readAttributes(Attributes attributes) {
		String attributeValue = attributes.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/math",
				"val");
		// Without val, getValue yields null and this constructor call throws NullPointerException,
		// so val is required in practice.
		value = new String(attributeValue);

	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		throw new RuntimeException(
				"Element 'CT_Shp' sholdn't have child element '" + tagname
						+ "'!");
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
