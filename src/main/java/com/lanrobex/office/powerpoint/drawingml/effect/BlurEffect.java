/*
 * Holds a blur effect's radius and grow flag, read from the rad and grow attributes; the element
 * takes no children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class BlurEffect extends ElementHandler {
	public long radius = 0;
	/**
	 * Defaults to true, so it stays true when grow is absent; "1" or "true" keeps it true, and any
	 * other value clears it.
	 */
	public boolean grow = true;
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("rad");
		if (str != null) {
			this.radius = Long.parseLong(str);
		}
		str = attr.getValue("grow");
		if (str != null) {
			this.grow = Boolean.parseBoolean(str) || "1".equals(str);
		}
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_BlurEffect' sholdn't have child element '" + name + "'!");
	}
}
