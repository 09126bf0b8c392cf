/*
 * Keeps the pt child of a move command as the point the next path command starts from. A later pt
 * replaces it, and other children throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Path command (a:moveTo) with its one target point.
 */
public class PathMoveTo extends ElementHandler {
	public AdjPoint2D point;

	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("pt".equals(name)) {
			point = new AdjPoint2D();
			return point;
		}
		throw new RuntimeException("Element 'CT_Path2DMoveTo' sholdn't have child element '" + name + "'!");
	}
}
