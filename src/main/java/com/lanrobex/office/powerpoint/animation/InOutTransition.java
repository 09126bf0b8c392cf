/*
 * Reads the direction of an in/out transition from the dir attribute, and the element takes no
 * children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class InOutTransition extends ElementHandler {

	/**
	 * Stays "out" when dir is absent, and a present value is stored without being checked.
	 */
	public String direction = "out";

	@Override
	public void readAttributes(Attributes Attributes) {

		String directionStr = Attributes.getValue("dir");
		if (directionStr != null) {
			this.direction = new String(directionStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_InOutTransition' sholdn't have child element '"
						+ elementName + "'!");
	}

}
