/*
 * Records a list item's displayText and value attributes, each left null when absent, and rejects
 * every child element with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SdtListItem extends ElementHandler {
	public String displayText;
	public String value;

	@Override
	public void readAttributes(final Attributes attributes) {
		// The local variable value shadows the field of the same name here, so the second
		// attribute is read into value2 and assigned through this.value.
		final String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "displayText");
		if (value != null) {
			this.displayText = new String(value);
		}
		final String value2 = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "value");
		if (value2 != null) {
			this.value = new String(value2);
		}
	}

	@Override
	public ElementHandler createChild(final String s) {
		throw new RuntimeException("Element 'CT_SdtListItem' sholdn't have child element '" + s + "'!");
	}
}
