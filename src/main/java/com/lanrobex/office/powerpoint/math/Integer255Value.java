/*
 * Parses the integer val attribute of its element into a BigInteger and rejects every child
 * element.
 */
package com.lanrobex.office.powerpoint.math;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Integer255Value extends ElementHandler {

	public BigInteger value;

	public Integer255Value() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String attributeValue = attributes.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/math",
				"val");
		// Parsing goes through long, so val must be a decimal within long range. For example, "12"
		// gives 12, while a missing or non-numeric val throws NumberFormatException.
		this.value = BigInteger.valueOf(Long.parseLong(attributeValue));

	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {

		throw new RuntimeException(
				"Element 'CT_Integer255' sholdn't have child element '" + tagname
						+ "'!");

	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
