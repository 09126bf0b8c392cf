/*
 * Marks a bevel line join: no attributes are read from the element, and any child element throws a
 * RuntimeException naming it.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class LineJoinBevel extends ElementHandler {
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_LineJoinBevel' sholdn't have child element '" + name + "'!");
	}
}
