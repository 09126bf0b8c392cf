/*
 * Holds one colour given as a child element: createChild maps each of six names to its own handler
 * type and field, and there are no attributes to read.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Color2 extends ElementHandler {
	public ScRgbColor2 scrgbColor;
	public SrgbColor srgbColor;
	public ScRgbColor4 hslColor;
	public ScRgbColor3 sysColor;
	public SchemeColor schemeColor;
	/**
	 * Fields are filled independently, so several can be non-null if more than one colour child
	 * appears; readers should check each.
	 */
	public ScRgbColor prstColor;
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
		if ("scrgbClr".equals(name)) {
			this.scrgbColor = new ScRgbColor2();
			handler = this.scrgbColor;
		} else if ("srgbClr".equals(name)) {
			this.srgbColor = new SrgbColor();
			handler = this.srgbColor;
		} else if ("hslClr".equals(name)) {
			// The hslClr child is stored as an ScRgbColor4, and sysClr and prstClr below likewise
			// use the ScRgbColor3 and ScRgbColor types.
			this.hslColor = new ScRgbColor4();
			handler = this.hslColor;
		} else if ("sysClr".equals(name)) {
			this.sysColor = new ScRgbColor3();
			handler = this.sysColor;
		} else if ("schemeClr".equals(name)) {
			this.schemeColor = new SchemeColor();
			handler = this.schemeColor;
		} else if ("prstClr".equals(name)) {
			this.prstColor = new ScRgbColor();
			handler = this.prstColor;
		} else {
			throw new RuntimeException("Element 'CT_Color' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
