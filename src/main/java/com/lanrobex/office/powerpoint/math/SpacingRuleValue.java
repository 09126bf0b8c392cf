/*
 * Turns the val attribute of a spacing rule element into a BigInteger. The element takes no
 * children.
 */
package com.lanrobex.office.powerpoint.math;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SpacingRuleValue extends ElementHandler {

	public BigInteger value;

	public SpacingRuleValue() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String attributeValue = attributes.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/math",
				"val");
		// The value is read as a long first, so "2" becomes 2, while a missing, non-numeric or
		// out-of-range val throws NumberFormatException.
		this.value = BigInteger.valueOf(Long.parseLong(attributeValue));

	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {

		throw new RuntimeException(
				"Element 'CT_SpacingRule' sholdn't have child element '" + tagname
						+ "'!");

	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
