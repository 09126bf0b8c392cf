/*
 * Vertical counterpart of AlignHType: readAttributes stores the alignment string in align, and
 * createChild throws a RuntimeException for any child element, so the element can carry only its
 * value.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for ST_AlignVType simple type.
 * </p>
 */
public class AlignVType extends ElementHandler {
    public String align;

	@Override
	public void readAttributes(Attributes attrs) {
		String alignValue = attrs.getValue("", "");
		this.align = (new String(alignValue));
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'ST_AlignVType' sholdn't have child element '"
						+ elementName + "'!");
	}
}
