/*
 * Reads the optional math-namespace "alnAt" attribute into alignAt, and rejects every child
 * element with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ManualBreak extends ElementHandler {

	public BigInteger alignAt;
	
	@Override
	public void readAttributes(Attributes attrs) {
		// optional "alnAt" attribute in the math namespace
		String s = attrs.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/math", "alnAt");
		if (s != null) {
			// Parsing goes through long, so a non-numeric value, or one outside the long range,
			// throws NumberFormatException; when the attribute is absent, alignAt stays null.
			alignAt = BigInteger.valueOf(Long.parseLong(s));
		}
		
	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		throw new RuntimeException("Element 'CT_ManualBreak' sholdn't have child element '" + localName
				+ "'!");
	}

	@Override
	public ElementHandler createChild(String localName) {
		
		return createChild(null, localName);
	}

}
