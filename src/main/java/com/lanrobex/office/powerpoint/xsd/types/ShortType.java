/*
 * Leaf handler parsing an element's text as a short; any child element throws and attributes are
 * ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class ShortType extends ElementHandler implements TextContent {
	public short value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'shortType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// The range is -32768 to 32767, so "40000" throws NumberFormatException rather than being
		// truncated.
		this.value = Short.parseShort(value);
	}
}
