/*
 * Reads slide-sorter view settings: a showFormatting flag that defaults to true, a common
 * view-properties child and an optional extension list.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class SlideSorterViewProperties extends ElementHandler {

	/**
	 * Stays null unless a cViewPr child arrives, so callers must check it before use.
	 */
	public CommonViewProperties viewProperties;

	public boolean showFormatting = true;

	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes Attributes) {

		// Only a present attribute changes the flag. "true" in any case or "1" sets it, and
		// anything else, such as "0", clears it.
		String showFormattingStr = Attributes.getValue("showFormatting");
		if (showFormattingStr != null) {
			showFormatting = Boolean.parseBoolean(showFormattingStr)
					|| "1".equals(showFormattingStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		if ("cViewPr".equals(elementName)) {

			this.viewProperties = new CommonViewProperties();
			elementHandler = this.viewProperties;

		} else if ("extLst".equals(elementName)) {

			this.extensionList = new ExtensionList();
			elementHandler = this.extensionList;
		} else {
			throw new RuntimeException(
					"Element 'CT_SlideSorterViewProperties' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
