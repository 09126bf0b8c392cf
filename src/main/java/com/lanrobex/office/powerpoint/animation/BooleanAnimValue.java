/*
 * Reads a boolean from the val attribute of an element that accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class BooleanAnimValue extends ElementHandler {

	public boolean value;

	@Override
	public void readAttributes(Attributes Attributes) {

		String valueStr = Attributes.getValue("val");
		// Boolean.parseBoolean ignores case, so "true", "TRUE" and "1" give true, while "0", any
		// other text or a missing attribute give false.
		this.value = Boolean.parseBoolean(valueStr) || "1".equals(valueStr);

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_TLAnimVariantBooleanVal' sholdn't have child element '"
						+ elementName + "'!");
	}

}
