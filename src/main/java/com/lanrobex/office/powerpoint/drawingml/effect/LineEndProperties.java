/*
 * Reads the type, w and len attributes of a line end as raw strings; the element takes no
 * children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class LineEndProperties extends ElementHandler {
	public String type;
	public String width;
	public String length;

	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		// Each attribute is optional and copied only when present, so missing ones leave their
		// field null rather than holding a default.
		String str = attr.getValue("type");
		if (str != null) {
			this.type = new String(str);
		}
		str = attr.getValue("w");
		if (str != null) {
			this.width = new String(str);
		}
		str = attr.getValue("len");
		if (str != null) {
			this.length = new String(str);
		}
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_LineEndProperties' sholdn't have child element '" + name + "'!");
	}
}
