/*
 * Holds a horizontal alignment value as a string, which readAttributes sets; the element is a
 * leaf, and createChild throws a RuntimeException naming any child it is offered.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for ST_AlignHType simple type.
 * </p>
 */
public class AlignHType extends ElementHandler {
    public String align;
	
	@Override
	public void readAttributes(Attributes attrs){
		String alignValue = attrs.getValue("", "");
	    this.align = (new String(alignValue));
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'ST_AlignHType' sholdn't have child element '"
						+ elementName + "'!");
	}
}
