/*
 * Vertical twin of PositionH. relativeFrom is read from an attribute; an align child gets an
 * AlignVType handler and a posOffset child gets a PositionOffset handler, each stored in its
 * field. Other children throw.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for CT_PosV complex type.
 * </p>
 */
public class PositionV extends ElementHandler {
    /**
	 * <b>REQUIRED</b>
	 */
	public String relativeFrom;

	public PositionOffset posOffset;

	public AlignVType align;

	@Override
	public void readAttributes(Attributes attrs) {
		String relativeFromValue = attrs.getValue("", "relativeFrom");
		// A missing relativeFrom makes the String copy throw NullPointerException.
		this.relativeFrom = (new String(relativeFromValue));
	}

	@Override
	public ElementHandler createChild(String elementName) {
		ElementHandler e = null;
		if ("align".equals(elementName)) {
			this.align = new AlignVType();
			e = align;
		} else if ("posOffset".equals(elementName)) {
			this.posOffset = new PositionOffset();
			e = posOffset;
		} else
			throw new RuntimeException(
					"Element 'CT_PosV' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	}
}
