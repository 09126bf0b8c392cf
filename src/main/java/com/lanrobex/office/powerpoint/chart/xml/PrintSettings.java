/*
 * Holds the four optional children of a CT_PrintSettings element: header and footer, page margins,
 * page setup, and a relationship id for legacyDrawingHF. createChild creates each one and stores
 * it in its own field, and a repeated tag replaces the earlier one.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PrintSettings extends ElementHandler {
	public HeaderFooter headerFooter;
	public PageMargins pageMargins;
	public PageSetup pageSetup;
	public RelId legacyDrawingHF;

	@Override
	public ElementHandler createChild(String name) {
		if ("headerFooter".equals(name)) {
			headerFooter = new HeaderFooter();
			return headerFooter;
		} else if ("pageMargins".equals(name)) {
			pageMargins = new PageMargins();
			return pageMargins;
		} else if ("pageSetup".equals(name)) {
			pageSetup = new PageSetup();
			return pageSetup;
		} else if ("legacyDrawingHF".equals(name)) {
			legacyDrawingHF = new RelId();
			return legacyDrawingHF;
		} else {
			throw new RuntimeException("Element 'CT_PrintSettings' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
