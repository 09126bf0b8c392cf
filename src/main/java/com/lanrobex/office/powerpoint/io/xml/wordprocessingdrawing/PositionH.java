/*
 * Reads a horizontal position. relativeFrom comes from an attribute; an align child is parsed by a
 * new AlignHType and a posOffset child by a new PositionOffset, each held in the matching field.
 * Any other child throws.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for CT_PosH complex type.
 * </p>
 */
public class PositionH extends ElementHandler {
    /**
	 * relativeFrom<b>REQUIRED</b>
	 */
	public String relativeFrom;
	public AlignHType align;
	public PositionOffset posOffset;

	@Override
	public void readAttributes(Attributes attrs) {
		String relativeFromValue = attrs.getValue("", "relativeFrom");
		// relativeFrom must be present; if getValue returns null, the String copy constructor
		// throws NullPointerException.
		this.relativeFrom = (new String(relativeFromValue));
	}

	@Override
	public ElementHandler createChild(String elementName) {
		ElementHandler e = null;
		if ("align".equals(elementName)) {
			this.align = new AlignHType();
			e = align;
		} else if ("posOffset".equals(elementName)) {
			this.posOffset = new PositionOffset();
			e = posOffset;
		} else
			throw new RuntimeException(
					"Element 'CT_PosH' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	}
}
