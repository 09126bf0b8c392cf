/*
 * Leaf handler parsing an element's text as a double; any child element throws and attributes are
 * ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class DoubleType extends ElementHandler implements TextContent {
	public double value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'doubleType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// Surrounding whitespace is trimmed, and "NaN", "Infinity" and exponents such as "1e3" are
		// accepted; other text throws NumberFormatException.
		this.value = Double.parseDouble(value);
	}
}
