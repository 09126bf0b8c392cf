/*
 * Reads a string from the val attribute of an element that accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class StringAnimValue extends ElementHandler {

	public String value;

	@Override
	public void readAttributes(Attributes Attributes) {

		String valueStr = Attributes.getValue("val");
		// val is required, because without it new String(null) throws NullPointerException.
		this.value = new String(valueStr);

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_TLAnimVariantStringVal' sholdn't have child element '"
						+ elementName + "'!");
	}

}
