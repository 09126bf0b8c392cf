/*
 * Collects extra colour schemes: each extraClrScheme child gets a new ColorSchemeAndMapping
 * handler appended to the list, and other children throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ColorSchemeList extends ElementHandler {
	/**
	 * Keeps document order and allows any number of entries, including none; unlike single-valued
	 * fields, repeats are added rather than replaced.
	 */
	public List extraColorSchemes = new ArrayList();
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
		if ("extraClrScheme".equals(name)) {
			handler = new ColorSchemeAndMapping();
			this.extraColorSchemes.add(handler);
		} else {
			throw new RuntimeException("Element 'CT_ColorSchemeList' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
