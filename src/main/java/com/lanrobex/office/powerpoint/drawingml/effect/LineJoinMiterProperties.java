/*
 * Reads a miter line join's lim attribute as an int; the element takes no children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class LineJoinMiterProperties extends ElementHandler {
	/**
	 * Stays 0 when lim is absent; a non-numeric or out-of-int-range value makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	public int limit;

	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("lim");
		if (str != null) {
			this.limit = Integer.parseInt(str);
		}
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_LineJoinMiterProperties' sholdn't have child element '" + name + "'!");
	}
}
