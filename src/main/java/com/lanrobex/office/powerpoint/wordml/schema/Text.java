package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Text content element with an optional xml:space value.
 */
public class Text extends ElementHandler {
	public String text;
	public String spaceAttribute;

	@Override
	public void readAttributes(final Attributes attributes) {
		// Reads an attribute with an empty namespace and an empty local name, not the element's
		// character data. If no attribute matches, text is left unset.
		final String textValue = attributes.getValue("", "");
		if (textValue != null) {
			this.text = new String(textValue);
		}
		// xml:space is looked up by the XML namespace, so a prefixed space attribute from any
		// other namespace is not matched.
		final String value = attributes.getValue("http://www.w3.org/XML/1998/namespace", "space");
		if (value != null) {
			this.spaceAttribute = new String(value);
		}
	}

	@Override
	public ElementHandler createChild(final String s) {
		throw new RuntimeException("Element 'CT_Text' sholdn't have child element '" + s + "'!");
	}
}
