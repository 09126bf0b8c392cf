/*
 * Reads through-style wrapping: the wrapText attribute, optional left and right distances, and a
 * wrapPolygon child whose points a WrapPath handler collects. Any other child throws.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for CT_WrapThrough complex type.
 * </p>
 */
public class WrapThrough extends ElementHandler {

	public String wrapText;

	public long distLeft;

	public long distRight;

	public WrapPath wrapPolygon;

	@Override
	public void readAttributes(Attributes attrs) {
		String wrapTextValue = attrs.getValue("", "wrapText");
		// wrapText is read first and must exist. A null value makes the String copy throw
		// NullPointerException, so the distances are then never read.
		this.wrapText = (new String(wrapTextValue));
		String distLValue = attrs.getValue("", "distL");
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
			this.wrapPolygon = new WrapPath();
			e = wrapPolygon;
		} else
			throw new RuntimeException(
					"Element 'CT_WrapThrough' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	}
}
