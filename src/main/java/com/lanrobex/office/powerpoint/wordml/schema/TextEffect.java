/*
 * Keeps the required val attribute as text in effectValue and rejects all child elements; if val
 * is missing, the String copy constructor throws NullPointerException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TextEffect extends ElementHandler {
	public String effectValue;

	@Override
	public void readAttributes(final Attributes attributes) {
		this.effectValue = new String(attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val"));
	}

	@Override
	public ElementHandler createChild(final String s) {
		throw new RuntimeException("Element 'CT_TextEffect' sholdn't have child element '" + s + "'!");
	}
}
