/*
 * Reads slide view settings that live entirely in children: a common slide-view properties child
 * and an optional extension list. There are no attributes to read.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class SlideViewProperties extends ElementHandler {

	public CommonSlideViewProperties commonSlideViewProperties;

	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes Attributes) {

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		// A new handler is built for each matching child and returned for the caller to fill, and
		// it replaces any earlier one in the field.
		if ("cSldViewPr".equals(elementName)) {

			this.commonSlideViewProperties = new CommonSlideViewProperties();
			elementHandler = this.commonSlideViewProperties;

		} else if ("extLst".equals(elementName)) {

			this.extensionList = new ExtensionList();
			elementHandler = this.extensionList;
		} else {
			throw new RuntimeException(
					"Element 'CT_SlideViewProperties' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
