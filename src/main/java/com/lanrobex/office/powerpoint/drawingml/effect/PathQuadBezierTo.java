/*
 * Appends each pt child as an AdjPoint2D in document order, so index 0 is the control point and
 * index 1 is the end point. Any other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Path command (a:quadBezTo) with its points in document order: its control point, then its end
 * point.
 */
public class PathQuadBezierTo extends ElementHandler {
	public List points = new ArrayList();

	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("pt".equals(name)) {
			AdjPoint2D point = new AdjPoint2D();
			points.add(point);
			return point;
		}
		throw new RuntimeException("Element 'CT_Path2DQuadBezierTo' sholdn't have child element '" + name + "'!");
	}
}
