/*
 * Marks the end of a closed subpath: it carries no attributes and rejects every child element with
 * a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Closes the current path (a:close).
 */
public class PathClose extends ElementHandler {
	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_Path2DClose' sholdn't have child element '" + name + "'!");
	}
}
