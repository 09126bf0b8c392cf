/*
 * Reads the val attribute of an unsigned integer element into a primitive long and rejects child
 * elements.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class UnsignedIntegerValue extends ElementHandler {

	public long value;

	public UnsignedIntegerValue() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String attributeValue = attributes.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/math",
				"val");
		// Unlike the BigInteger holders, the value stays a long: "7" gives 7, and a missing or
		// non-numeric val throws NumberFormatException.
		this.value = Long.parseLong(attributeValue);

	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {

		throw new RuntimeException(
				"Element 'CT_UnSignedInteger' sholdn't have child element '" + tagname
						+ "'!");

	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}

}
