/*
 * Reads the val attribute of a CT_Perspective element into a long, keeping 30 when the attribute
 * is absent, and rejects any child element.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Perspective extends ElementHandler {
	public long value = 30;

	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("", "val");
		if (str != null) {
			// A val that is not a whole number makes Long.parseLong throw NumberFormatException.
			value = Long.parseLong(str);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_Perspective' sholdn't have child element '" + name + "'!");
	}

}
