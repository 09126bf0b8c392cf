/*
 * Copies the path attribute as text without checking it against the three shade types, and parses
 * a fillToRect child into a RelativeRect. A second fillToRect replaces the first, and other
 * children throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Path shade of a gradient (a:path): the shade type ("shape", "circle" or "rect") and the focus
 * rectangle. Both stay null when absent.
 */
public class PathShade extends ElementHandler {
	public String pathType;
	public RelativeRect fillToRect;

	@Override
	public void readAttributes(Attributes attr) {
		String value = attr.getValue("path");
		if (value != null) {
			pathType = new String(value);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("fillToRect".equals(name)) {
			fillToRect = new RelativeRect();
			return fillToRect;
		}
		throw new RuntimeException("Element 'CT_PathShadeProperties' sholdn't have child element '" + name + "'!");
	}
}
