/*
 * Reads a connection's required id and idx attributes as longs; the element takes no children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Connection extends ElementHandler {
	public long id;
	public long index;
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		// Both attributes are mandatory: Long.parseLong throws NumberFormatException for a missing
		// (null) or non-numeric value.
		this.id = Long.parseLong(attr.getValue("id"));
		this.index = Long.parseLong(attr.getValue("idx"));
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_Connection' sholdn't have child element '" + name + "'!");
	}
}
