/*
 * Leaf handler parsing an element's text into a long, which is wide enough for 0 to 4294967295;
 * any child element throws and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class UnsignedIntType extends ElementHandler implements TextContent {
	public long value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'unsignedIntType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// "4294967295" parses without overflow because long covers it; non-digit text throws
		// NumberFormatException.
		this.value = Long.parseLong(value);
	}
}
