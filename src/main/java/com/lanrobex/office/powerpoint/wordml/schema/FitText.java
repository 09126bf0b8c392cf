/*
 * Parses a fit text element's val and id attributes as decimal longs wrapped in BigInteger, and
 * rejects child elements with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class FitText extends ElementHandler {

	public BigInteger value;
	public BigInteger id;

	@Override
	public void readAttributes(Attributes attrs) {
		String v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"val");
		// val is required: Long.parseLong throws NumberFormatException when it is absent (null),
		// not numeric, or beyond long range. id may be omitted and then stays null.
		value = BigInteger.valueOf(Long.parseLong(v));

		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"id");
		if (v != null) {
			id = BigInteger.valueOf(Long.parseLong(v));
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_FitText' sholdn't have child element '" + name
						+ "'!");
	}

}
