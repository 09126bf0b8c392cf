/*
 * Reads a drop-down list control: an optional lastValue attribute, which stays null when absent,
 * and listItem children, each of which is built as an SdtListItem, stored in listItems in document
 * order and returned for filling.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SdtDropDownList extends ElementHandler {
	public String lastValue;
	public List listItems = new ArrayList();

	@Override
	public void readAttributes(final Attributes attributes) {
		final String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "lastValue");
		if (value != null) {
			this.lastValue = new String(value);
		}
	}

	@Override
	public ElementHandler createChild(final String s) {
		// Any other child name throws a RuntimeException.
		if (!"listItem".equals(s)) {
			throw new RuntimeException("Element 'CT_SdtDropDownList' sholdn't have child element '" + s + "'!");
		}
		final SdtListItem elementHandler = new SdtListItem();
		this.listItems.add(elementHandler);
		return elementHandler;
	}
}
