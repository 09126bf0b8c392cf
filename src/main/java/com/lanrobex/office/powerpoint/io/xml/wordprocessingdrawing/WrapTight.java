/*
 * Same shape as WrapThrough, for tight wrapping: wrapText, optional distL and distR, and a
 * wrapPolygon child handed to a new WrapPath. Other child names throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for CT_WrapTight complex type.
 * </p>
 */
public class WrapTight extends ElementHandler {
    /**
	 * <b>REQUIRED</b>
	 */
	public String wrapText;

	public long distLeft;

	public long distRight;

	public WrapPath wrapPolygon;

	@Override
	public void readAttributes(Attributes attrs) {
		String wrapTextValue = attrs.getValue("", "wrapText");
		this.wrapText = (new String(wrapTextValue));
		String distLValue = attrs.getValue("", "distL");
		// An absent distance leaves the field at 0. A value like "114300" parses to 114300, while
		// a non-numeric one throws NumberFormatException.
		if (distLValue != null)
			this.distLeft = Long.parseLong(distLValue);
		String distRValue = attrs.getValue("", "distR");
		if (distRValue != null)
			this.distRight = Long.parseLong(distRValue);
	}

	@Override
	public ElementHandler createChild(String elementName) {
		ElementHandler e = null;
		if ("wrapPolygon".equals(elementName)) {
			// Repeating wrapPolygon replaces the earlier path.
			this.wrapPolygon = new WrapPath();
			e = wrapPolygon;
		} else
			throw new RuntimeException(
					"Element 'CT_WrapTight' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	}
}
