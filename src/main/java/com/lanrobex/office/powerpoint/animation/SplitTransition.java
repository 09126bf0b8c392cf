/*
 * Reads the orientation and direction of a split transition from an element that accepts no
 * children, and keeps the defaults for any missing attribute.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class SplitTransition extends ElementHandler {

	/**
	 * The defaults are "horz" and "out", and each attribute replaces only its own default. For
	 * example, an element with only dir="in" ends up with orient "horz" and direction "in".
	 */
	public String orient = "horz";

	public String direction = "out";

	@Override
	public void readAttributes(Attributes Attributes) {

		String orientStr = Attributes.getValue("orient");
		if (orientStr != null) {
			this.orient = new String(orientStr);
		}

		String directionStr = Attributes.getValue("dir");
		if (directionStr != null) {
			this.direction = new String(directionStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_SplitTransition' sholdn't have child element '"
						+ elementName + "'!");
	}

}
