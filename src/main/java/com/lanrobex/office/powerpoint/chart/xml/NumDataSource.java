/*
 * Holds a numeric data source read from a numRef child, kept as NumRef, or a numLit child, kept as
 * NumData. Nothing here enforces that only one appears, so both fields can be set, and any other
 * name throws.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NumDataSource extends ElementHandler {
	
	public NumRef numRef;
	
	public NumData numLit;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("numRef".equals(localName)) {
			numRef = new NumRef();
			ret = numRef;
		}
		// numData
		else if ("numLit".equals(localName)) {
			numLit = new NumData();
			ret = numLit;
		}
		else {
			throw new RuntimeException("Element 'CT_NumDataSource'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
