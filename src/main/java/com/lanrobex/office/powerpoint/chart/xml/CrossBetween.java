/*
 * Keeps the val attribute of its element as a string and rejects any child element.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class CrossBetween extends ElementHandler {
	public String value;

	@Override
	public void readAttributes(Attributes attributes) {
		String str = attributes.getValue("", "val");
		// If val is absent, str is null and the String constructor throws a NullPointerException.
		this.value = new String(str);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_CrossBetween' sholdn't have child element '" + name + "'!");
	}
}
