/*
 * Reads an order value from the val attribute as a long, defaulting to 2 when val is absent; any
 * child element throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Order extends ElementHandler {
	
	public long value = 2;
	@Override
	public void readAttributes(Attributes attributes) {
		String val = attributes.getValue("", "val");
		if (val != null) {
			value = Long.parseLong(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_Order'" +
				" sholdn't have child element '" + localName + "'!");
	}

}
