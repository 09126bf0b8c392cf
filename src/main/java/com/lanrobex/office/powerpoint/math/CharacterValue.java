/*
 * A leaf handler that copies the val attribute into value when the element opens, and ends the
 * parse on any child.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Leaf handler that keeps the character of chr, begChr, sepChr or endChr as a string.
 */
public class CharacterValue extends ElementHandler {

	public String value;

	@Override
	public void readAttributes(Attributes attributes) {
		// The lookup is by namespace URI and local name, so a val attribute outside the math
		// namespace is not found.
		String tmp = attributes
				.getValue(
						"http://schemas.openxmlformats.org/officeDocument/2006/math",
						"val");
		// val must be present, because copying a null string throws a NullPointerException.
		value = new String(tmp);
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Any child element aborts parsing.
		throw new RuntimeException(
				"Element 'CT_Char' sholdn't have child element '" + tagname
						+ "'!");
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
