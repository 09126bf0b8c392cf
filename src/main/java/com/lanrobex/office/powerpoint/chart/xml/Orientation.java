/*
 * Stores an orientation string from the val attribute, keeping "minMax" when val is absent; any
 * child element throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Orientation extends ElementHandler {
	
	public String orientation = "minMax";

	@Override
	public void readAttributes(Attributes attributes) {
		String val = attributes.getValue("", "val");
		if (val != null) {
			orientation = new String(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_Orientation'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
