/*
 * Reads one handout-master entry. Its relationship id comes from the namespaced id attribute, and
 * an optional extLst child is parsed into an ExtensionList.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class HandoutMasterIdListEntry extends ElementHandler {

	public String relationshipId;

	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes Attributes) {

		// The lookup uses the namespace URI plus the local name, so an id without the
		// relationships namespace is not found. In that case new String(null) throws
		// NullPointerException, which makes the attribute required.
		String relationshipIdStr = Attributes.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
				"id");
		this.relationshipId = new String(relationshipIdStr);
	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		if ("extLst".equals(elementName)) {

			this.extensionList = new ExtensionList();
			elementHandler = this.extensionList;
		} else {
			throw new RuntimeException(
					"Element 'CT_HandoutMasterIdListEntry' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
