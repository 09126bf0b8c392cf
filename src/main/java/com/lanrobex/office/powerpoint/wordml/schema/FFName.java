/*
 * Keeps the optional val attribute of a form field name element, null when absent, and rejects any
 * child element with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class FFName extends ElementHandler {

	public String value;

	@Override
	public void readAttributes(Attributes attrs) {
		String v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"val");
		if (v != null) {
			value = new String(v);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_FFName' sholdn't have child element '" + name
						+ "'!");
	}

}
