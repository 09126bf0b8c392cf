/*
 * Reads which of four placeholders are switched on: slide number, header, footer and date. It also
 * reads an optional modify-style extension list. Every flag starts as true and changes only when
 * its attribute is present.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class HeaderFooter extends ElementHandler {

	/**
	 * These defaults stay true when the attribute is missing, so an element with no attributes
	 * turns every placeholder on.
	 */
	public boolean slideNumber = true;
	public boolean header = true;
	public boolean footer = true;
	public boolean date = true;

	public ExtensionListModify extensionList;

	@Override
	public void readAttributes(Attributes Attributes) {

		String slideNumberStr = Attributes.getValue("sldNum");
		if (slideNumberStr != null) {
			// "true" in any case or "1" counts as true, and any other present value, such as "0"
			// or "false", sets the flag to false.
			this.slideNumber = Boolean.parseBoolean(slideNumberStr)
					|| "1".equals(slideNumberStr);
		}

		String headerStr = Attributes.getValue("hdr");
		if (headerStr != null) {
			this.header = Boolean.parseBoolean(headerStr) || "1".equals(headerStr);
		}

		String footerStr = Attributes.getValue("ftr");
		if (footerStr != null) {
			this.footer = Boolean.parseBoolean(footerStr) || "1".equals(footerStr);
		}

		String dateStr = Attributes.getValue("dt");
		if (dateStr != null) {
			this.date = Boolean.parseBoolean(dateStr) || "1".equals(dateStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		if ("extLst".equals(elementName)) {

			this.extensionList = new ExtensionListModify();
			elementHandler = this.extensionList;
		} else {
			throw new RuntimeException(
					"Element 'CT_HeaderFooter' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
