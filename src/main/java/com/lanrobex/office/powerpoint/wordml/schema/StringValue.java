/*
 * Keeps the required val attribute as a string and accepts no child elements; a missing val makes
 * the String copy constructor throw NullPointerException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class StringValue extends ElementHandler {
	public String stringValue;

	@Override
	public void readAttributes(final Attributes attributes) {
		this.stringValue = new String(attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val"));
	}

	@Override
	public ElementHandler createChild(final String s) {
		throw new RuntimeException("Element 'CT_String' sholdn't have child element '" + s + "'!");
	}
}
