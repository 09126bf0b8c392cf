/*
 * Leaf handler parsing an element's text into a BigInteger, because values up to
 * 18446744073709551615 exceed a long; any child element throws and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class UnsignedLongType extends ElementHandler implements TextContent {
	public BigInteger value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'unsignedLongType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// BigInteger has no length limit, so that maximum parses exactly; spaces or a decimal
		// point throw NumberFormatException.
		this.value = new BigInteger(value);
	}
}
