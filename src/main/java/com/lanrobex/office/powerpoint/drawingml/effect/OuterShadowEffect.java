/*
 * Reads an outer shadow's blur radius, distance and direction from its attributes, each zero when
 * absent, and creates a handler for whichever colour child appears. Each colour kind has its own
 * field, so two children of different kinds both stay set, while a repeat of one kind replaces the
 * earlier one. An unknown child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for an outer shadow element. Like the inner shadow, each colour child replaces the
 * matching field.
 */
public class OuterShadowEffect extends ElementHandler {
	public long blurRadius = 0;
	public long distance = 0;
	public int direction = 0;
	public ScRgbColor2 scrgbColor;
	public SrgbColor srgbColor;
	public ScRgbColor4 hslColor;
	public ScRgbColor3 sysColor;
	public SchemeColor schemeColor;
	public ScRgbColor prstColor;

	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("blurRad");
		if (str != null) {
			blurRadius = Long.parseLong(str);
		}
		str = attr.getValue("dist");
		if (str != null) {
			distance = Long.parseLong(str);
		}
		str = attr.getValue("dir");
		if (str != null) {
			// Direction is parsed as an int while the two lengths use long. A non-numeric value
			// throws NumberFormatException.
			direction = Integer.parseInt(str);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		// Stays null only on the path that throws, so the returned handler is never null.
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
			throw new RuntimeException("Element 'CT_OuterShadowEffect' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
