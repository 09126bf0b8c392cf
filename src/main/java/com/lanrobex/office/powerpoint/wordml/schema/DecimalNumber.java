/*
 * Parses the required "val" attribute of a decimal-number element into a BigInteger and allows no
 * children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_DecimalNumber; reads the required "val" attribute.
 */
public class DecimalNumber extends ElementHandler {
	public BigInteger value;

	public DecimalNumber()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;

		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		// The text must parse as a long: "-5" gives -5, while an absent value, a fraction or
		// digits past the long range throw NumberFormatException.
		value = BigInteger.valueOf(Long.parseLong(tmpString));
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_DecimalNumber' sholdn't have child element '" + fullname + "'!");
	}

}
