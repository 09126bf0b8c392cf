/*
 * Keeps the of-pie type string from the val attribute, using "pie" when val is absent, and throws
 * a RuntimeException for any child element.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class OfPieType extends ElementHandler {
	
	public String type = "pie";

	@Override
	public void readAttributes(Attributes attributes) {
		String val = attributes.getValue("", "val");
		if (val != null) {
			type = new String(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_OfPieType'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
