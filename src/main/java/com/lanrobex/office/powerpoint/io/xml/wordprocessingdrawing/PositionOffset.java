/*
 * Holds an offset as an int parsed by readAttributes; the element accepts no children.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for ST_PositionOffsetType simple type.
 * </p>
 */
public class PositionOffset extends ElementHandler {

	public int offset;

	@Override
	public void readAttributes(Attributes attrs) {
		// Integer.parseInt throws NumberFormatException on a null or non-numeric value and on
		// values outside the int range, such as "3000000000".
		this.offset = Integer.parseInt(attrs.getValue("", ""));
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'ST_PositionOffsetType' sholdn't have child element '"
						+ elementName + "'!");
	}
}
