/*
 * Reads the browse-mode show option from a single showScrollbar attribute and rejects every child
 * element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ShowInfoBrowse extends ElementHandler {
	public boolean	showScrollbar;

	public ShowInfoBrowse() {
		// Starts true, so only a present value other than "1" or "true", such as "0", clears it.
		showScrollbar = true;
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("showScrollbar");
		if (tempStr != null) {
			showScrollbar = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}
	}

	@Override
	public ElementHandler createChild(String qName) {
		throw new RuntimeException("Element 'CT_ShowInfoBrowse' sholdn't have child element '" + qName + "'!");
	}
}
