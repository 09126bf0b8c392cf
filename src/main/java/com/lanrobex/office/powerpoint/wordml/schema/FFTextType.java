/*
 * Stores the required val attribute of a text type element; if val is missing, new String(null)
 * throws NullPointerException. Any child element causes a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class FFTextType extends ElementHandler {

	public String value;

	@Override
	public void readAttributes(Attributes attrs) {

		// phase 1: parse attributes
		String v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"val");
		this.value = new String(v);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_FFTextType' sholdn't have child element '" + name
						+ "'!");
	}

}
