/*
 * Leaf handler that keeps an element's text as bytes; any child element throws and attributes are
 * ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class Base64BinaryType extends ElementHandler implements TextContent {
	public byte[] value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'base64BinaryType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// Encodes the characters with the platform default charset as they stand, with no Base64
		// decoding applied.
		this.value = value.getBytes();
	}
}
