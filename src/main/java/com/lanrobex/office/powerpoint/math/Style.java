/*
 * Reads the optional val attribute, namespaced to math, into a string, and rejects any nested
 * element by throwing.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Leaf handler that keeps the math run style (p, b, i or bi) as a string.
 */
public class Style extends ElementHandler {

	/**
	 * Null when val is absent, so readers must handle a missing style.
	 */
	public String value;

	@Override
	public void readAttributes(Attributes attributes) {
		String tmp = attributes
				.getValue(
						"http://schemas.openxmlformats.org/officeDocument/2006/math",
						"val");
		// val is optional, and value then stays null.
		if (tmp != null)
			value = new String(tmp);
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Any child element aborts parsing.
		throw new RuntimeException(
				"Element 'CT_Style' sholdn't have child element '" + tagname
						+ "'!");
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Always throws, through the two-argument form.
		return this.createChild(null, tagname);
	}
}
