/*
 * Reads a colour replace effect whose only content is a colour child; createChild builds the
 * handler matching the child's name, stores it in that colour's field and returns it.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Repeats the field layout of Color2 rather than holding a Color2, so callers must check the six
 * colour fields directly.
 */
public class ColorReplaceEffect  extends ElementHandler{
	public ScRgbColor2 scrgbColor;
	public SrgbColor srgbColor;
	public ScRgbColor4 hslColor;
	public ScRgbColor3 sysColor;
	public SchemeColor schemeColor;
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
			// Any name outside the six colour elements throws, naming this element's type in the
			// message.
			throw new RuntimeException("Element 'CT_ColorReplaceEffect' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
