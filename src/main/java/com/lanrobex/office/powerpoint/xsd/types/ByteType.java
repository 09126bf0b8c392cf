/*
 * Leaf handler parsing an element's text as a signed byte; any child element throws and attributes
 * are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class ByteType extends ElementHandler implements TextContent {
	public byte value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'byteType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// Accepts only -128 to 127 with no surrounding spaces, so "200" or " 5" throws
		// NumberFormatException.
		this.value = Byte.parseByte(value);
	}
}
