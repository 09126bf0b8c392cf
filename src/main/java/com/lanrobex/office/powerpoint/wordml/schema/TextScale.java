/*
 * Reads an optional val attribute as a whole number, leaving val null when it is absent, and
 * rejects child elements with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TextScale extends ElementHandler {
	public BigInteger val;

	@Override
	public void readAttributes(final Attributes attributes) {
		final String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		if (value != null) {
			// Long.parseLong accepts only an optional sign and decimal digits, so "150" yields 150
			// while "150%" throws NumberFormatException.
			this.val = BigInteger.valueOf(Long.parseLong(value));
		}
	}

	@Override
	public ElementHandler createChild(final String s) {
		throw new RuntimeException("Element 'CT_TextScale' sholdn't have child element '" + s + "'!");
	}
}
