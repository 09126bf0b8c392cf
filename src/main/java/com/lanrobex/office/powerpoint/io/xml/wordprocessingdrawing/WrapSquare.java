/*
 * Reads square text wrapping: the wrapText attribute, four optional distances, and an optional
 * effectExtent child parsed by an EffectExtent handler. Other children throw.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for CT_WrapSquare complex type.
 * </p>
 */
public class WrapSquare extends ElementHandler {
    /**
	 * <b>REQUIRED</b>
	 */
	public String wrapText;

	public long distTop;

	public long distBottom;

	public long distLeft;

	public long distRight;

	public EffectExtent effectExtent;

	@Override
	public void readAttributes(Attributes attrs) {
		String wrapTextValue = attrs.getValue("", "wrapText");
		// wrapText must be present, or the String copy throws NullPointerException before any
		// distance is read.
		this.wrapText = (new String(wrapTextValue));
		String distTValue = attrs.getValue("", "distT");
		// Each distance is optional: an absent one leaves 0, and a present one must parse as a
		// long, so "0" gives 0 and "x" throws NumberFormatException.
		if (distTValue != null)
			this.distTop = Long.parseLong(distTValue);
		String distBValue = attrs.getValue("", "distB");
		if (distBValue != null)
			this.distBottom = Long.parseLong(distBValue);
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
		if ("effectExtent".equals(elementName)) {
			// A second effectExtent child replaces the first.
			this.effectExtent = new EffectExtent();
			e = effectExtent;
		} else
			throw new RuntimeException(
					"Element 'CT_WrapSquare' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	}
}
