/*
 * Pairs a colour scheme with a colour map: createChild builds a ColorScheme for clrScheme or a
 * ColorMapping for clrMap, stores it and returns it; there are no attributes.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ColorSchemeAndMapping extends ElementHandler {
	public ColorScheme colorScheme;
	public ColorMapping colorMap;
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
		ElementHandler handler = null;
		if ("clrScheme".equals(name)) {
			this.colorScheme=new ColorScheme();
			handler = this.colorScheme;
		} else if ("clrMap".equals(name)) {
			this.colorMap = new ColorMapping();
			handler = this.colorMap;
		} else {
			// Any other child name throws, so extra elements inside this container are rejected
			// rather than skipped.
			throw new RuntimeException("Element 'CT_ColorSchemeAndMapping' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
