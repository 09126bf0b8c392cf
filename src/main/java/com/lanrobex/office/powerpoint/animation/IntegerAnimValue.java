/*
 * Reads an int from the val attribute of an element that accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class IntegerAnimValue extends ElementHandler {

	public int value;

	@Override
	public void readAttributes(Attributes Attributes) {

		String valueStr = Attributes.getValue("val");
		// If val is missing, or holds text outside the int range such as "3000000000",
		// Integer.parseInt throws NumberFormatException.
		this.value = Integer.parseInt(valueStr);

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_TLAnimVariantIntegerVal' sholdn't have child element '"
						+ elementName + "'!");
	}

}
