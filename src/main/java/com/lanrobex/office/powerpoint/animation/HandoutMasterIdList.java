/*
 * Reads a list element that has no attributes and whose only allowed child is a handoutMasterId
 * entry.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class HandoutMasterIdList extends ElementHandler {

	/**
	 * Only one entry is kept, so a second handoutMasterId child replaces the first rather than
	 * being added to a list.
	 */
	public HandoutMasterIdListEntry handoutMasterId;

	@Override
	public void readAttributes(Attributes Attributes) {

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		if ("handoutMasterId".equals(elementName)) {

			this.handoutMasterId = new HandoutMasterIdListEntry();
			elementHandler = this.handoutMasterId;
		} else {
			throw new RuntimeException(
					"Element 'CT_HandoutMasterIdList' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
