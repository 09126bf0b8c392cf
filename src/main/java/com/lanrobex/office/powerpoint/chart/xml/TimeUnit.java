/*
 * Copies the val attribute into a string field whose default is "days". createChild throws
 * RuntimeException for every child name.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimeUnit extends ElementHandler {

	public String value = "days";

	@Override
	public void readAttributes(Attributes attributes) {
		String tmp;

		tmp = attributes.getValue("", "val");
		if (tmp != null) {
			value = new String(tmp);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_TimeUnit' sholdn't have child element '" + name + "'!");
	}
}
