/*
 * Leaf handler parsing an element's text into an int, which is wide enough for 0 to 65535; any
 * child element throws and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class UnsignedShortType extends ElementHandler implements TextContent {
	public int value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'unsignedShortType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// "65535" parses without overflow; text beyond int range throws NumberFormatException.
		this.value = Integer.parseInt(value);
	}
}
