/*
 * Copies the prst attribute as text and parses the fgClr and bgClr children with the same Color2
 * handler. Each is kept in its own field, so their order in the document does not matter. Any
 * other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Pattern fill (a:pattFill): the preset pattern name and its foreground and background colours.
 * Each stays null when absent.
 */
public class PatternFill extends ElementHandler {
	public String preset;
	public Color2 foregroundColor;
	public Color2 backgroundColor;

	@Override
	public void readAttributes(Attributes attr) {
		String value = attr.getValue("prst");
		if (value != null) {
			preset = new String(value);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("fgClr".equals(name)) {
			foregroundColor = new Color2();
			return foregroundColor;
		} else if ("bgClr".equals(name)) {
			backgroundColor = new Color2();
			return backgroundColor;
		}
		throw new RuntimeException("Element 'CT_PatternFillProperties' sholdn't have child element '" + name + "'!");
	}
}
