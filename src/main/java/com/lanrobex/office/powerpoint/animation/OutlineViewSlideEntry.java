/*
 * Reads one outline-view slide entry from attributes only: a relationship id from the
 * relationships namespace and an optional collapse flag. Child elements are rejected.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class OutlineViewSlideEntry extends ElementHandler {
	public String slideRelId;
	public boolean collapsed;

	public OutlineViewSlideEntry() {
		collapsed = false;
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		// The id attribute is required here. If it is missing, getValue returns null and the
		// String constructor throws NullPointerException.
		slideRelId = new String(tempStr);

		tempStr = attributes.getValue("collapse");
		if (tempStr != null) {
			collapsed = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}
	}

	@Override
	public ElementHandler createChild(String qName) {
		throw new RuntimeException("Element 'CT_OutlineViewSlideEntry' sholdn't have child element '" + qName + "'!");
	}
}
