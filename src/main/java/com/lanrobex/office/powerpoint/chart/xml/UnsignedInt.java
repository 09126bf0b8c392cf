/*
 * Reads a required val attribute into a long and allows no children. Other handlers here use it
 * for idx, order, ptCount, thickness and axId.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class UnsignedInt extends ElementHandler {

	public long value;

	@Override
	public void readAttributes(Attributes attributes) {

		value = Long.parseLong(attributes.getValue("", "val"));
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_UnsignedInt' sholdn't have child element '" + name + "'!");
	}

}
