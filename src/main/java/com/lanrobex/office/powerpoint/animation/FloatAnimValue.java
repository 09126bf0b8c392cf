/*
 * Reads a double from the val attribute of an element that accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class FloatAnimValue extends ElementHandler {

	public double value;

	@Override
	public void readAttributes(Attributes Attributes) {

		String valueStr = Attributes.getValue("val");
		// val is required: if it is missing Double.parseDouble throws NullPointerException, and if
		// it is non-numeric text the call throws NumberFormatException.
		this.value = Double.parseDouble(valueStr);

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_TLAnimVariantFloatVal' sholdn't have child element '"
						+ elementName + "'!");
	}

}
