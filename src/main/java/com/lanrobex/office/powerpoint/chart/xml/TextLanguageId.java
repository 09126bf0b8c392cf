/*
 * Stores the val attribute of a text language element as a string and rejects all child elements.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TextLanguageId extends ElementHandler {

	public String value;

	@Override
	public void readAttributes(Attributes attributes) {
		String tmp;

		tmp = attributes.getValue("", "val");
		// val is required here: when it is absent, tmp is null and the String constructor throws
		// NullPointerException.
		value = new String(tmp);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_TextLanguageID' sholdn't have child element '" + name + "'!");
	}

}
