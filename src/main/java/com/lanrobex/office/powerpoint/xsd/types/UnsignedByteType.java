/*
 * Leaf handler parsing an element's text into a short, which is wide enough for 0 to 255; any
 * child element throws and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class UnsignedByteType extends ElementHandler implements TextContent {
	public short value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'unsignedByteType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// Parsed with Short.parseShort, so "255" gives 255, while text outside -32768 to 32767
		// throws NumberFormatException.
		this.value = Short.parseShort(value);
	}
}
