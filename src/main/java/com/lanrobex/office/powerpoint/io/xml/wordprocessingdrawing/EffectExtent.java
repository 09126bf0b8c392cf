/*
 * Reads the four edge extents l, t, r and b of a drawing object from its attributes into long
 * fields; the element takes no children.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for CT_EffectExtent complex type.
 * </p>
 */
public class EffectExtent extends ElementHandler {
    /**
	 * <b>REQUIRED</b>
	 */

	public long l;

	/**
	 * <b>REQUIRED</b>
	 */

	public long t;

	/**
	 * <b>REQUIRED</b>
	 */

	public long r;

	/**
	 * <b>REQUIRED</b>
	 */

	public long b;

	@Override
	public void readAttributes(Attributes attrs) {
		// All four attributes must be present and fit in a long. A missing one makes
		// Long.parseLong throw NumberFormatException, and any fields parsed before it keep their
		// new values; for example, a missing t leaves l already set.
		this.l = Long.parseLong(attrs.getValue("", "l"));
		this.t = Long.parseLong(attrs.getValue("", "t"));
		this.r = Long.parseLong(attrs.getValue("", "r"));
		this.b = Long.parseLong(attrs.getValue("", "b"));
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_EffectExtent' sholdn't have child element '"
						+ elementName + "'!");
	}
}
