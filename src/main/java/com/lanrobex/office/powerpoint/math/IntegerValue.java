/*
 * Stores the val attribute of a math integer element as a BigInteger. The element may have no
 * children.
 */
package com.lanrobex.office.powerpoint.math;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class IntegerValue extends ElementHandler {

	public BigInteger value;

	public IntegerValue() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String attributeValue = attributes.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/math",
				"val");
		// A missing val reaches parseLong as null and, like text such as "x", throws
		// NumberFormatException. A value of "-3" gives -3.
		this.value = BigInteger.valueOf(Long.parseLong(attributeValue));

	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {

		throw new RuntimeException(
				"Element 'CT_Integer2' sholdn't have child element '" + tagname
						+ "'!");

	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}

}
