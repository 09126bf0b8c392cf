/*
 * Leaf handler parsing an element's text into an exact BigDecimal; any child element throws and
 * attributes are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import java.math.BigDecimal;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class DecimalType extends ElementHandler implements TextContent {
	public BigDecimal value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'decimalType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// The scale comes from the text, so "1.50" gives scale 2 and is not equals to "1.5";
		// malformed text throws NumberFormatException.
		this.value = new BigDecimal(value);
	}
}
