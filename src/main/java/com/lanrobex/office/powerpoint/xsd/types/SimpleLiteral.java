/*
 * Leaf handler holding an element's text together with its xml:lang attribute; any child element
 * throws.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class SimpleLiteral extends ElementHandler implements TextContent {
	public String value;
	/**
	 * Stays null when the element carries no xml:lang attribute.
	 */
	public String language;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'SimpleLiteral' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void setText(String value) {
		// Each call replaces the earlier text, unlike StringType, which appends.
		this.value = value;
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Looked up by namespace URI and local name rather than by the qualified name, so the
		// attribute is found only when the parser reports that URI.
		String lang = attrs.getValue("http://www.w3.org/XML/1998/namespace", "lang");
		if (lang != null)
			this.language = new String(lang);
	}
}
