/*
 * Reads a connection site's ang attribute as raw text and builds an AdjPoint2D handler for its
 * only child, pos.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ConnectionSite extends ElementHandler {
	public String angle;
	public AdjPoint2D position; 
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("ang");
		// The angle is kept unparsed as a String; an absent ang makes the String constructor throw
		// NullPointerException.
		this.angle = new String(str);

	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler = null;
		if ("pos".equals(name)) {
			this.position=new AdjPoint2D();
			handler = this.position;
		} else {
			throw new RuntimeException("Element 'CT_ConnectionSite' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
