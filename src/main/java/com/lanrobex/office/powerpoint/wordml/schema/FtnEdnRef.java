/*
 * Reads a reference element's optional customMarkFollows text and required numeric id, and rejects
 * children with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class FtnEdnRef extends ElementHandler {

	public String customMarkFollows;
	public BigInteger id;

	@Override
	public void readAttributes(Attributes attrs) {

		// phase 1: parse attributes
		String v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"customMarkFollows");
		if (v != null) {
			this.customMarkFollows = new String(v);
		}
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"id");
		// A missing id passes null to Long.parseLong, which throws NumberFormatException, as do
		// non-digits and values beyond long range; "-1" parses to -1.
		this.id = BigInteger.valueOf(Long.parseLong(v));
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_FtnEdnRef' sholdn't have child element '" + name
						+ "'!");
	}

}
