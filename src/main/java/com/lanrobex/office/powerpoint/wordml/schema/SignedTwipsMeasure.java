/*
 * Parses the required val attribute as a signed decimal long wrapped in BigInteger, so "1440"
 * gives 1440; a missing or non-numeric val throws NumberFormatException, and any child element
 * throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SignedTwipsMeasure extends ElementHandler {

	public BigInteger value;

	@Override
	public void readAttributes(Attributes attrs) {
		String v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"val");
		value = BigInteger.valueOf(Long.parseLong(v));
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_SignedTwipsMeasure' sholdn't have child element '"
						+ name + "'!");
	}

}
