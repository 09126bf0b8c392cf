/*
 * Builds a wrap polygon from its children: one start point and any number of lineTo points, each
 * parsed by its own Point2D handler, plus an optional edited flag.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.Point2D;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for CT_WrapPath complex type.
 * </p>
 */
public class WrapPath extends ElementHandler {
	public boolean edited;

	public Point2D start;

	/** Points of the "lineTo" children, in document order. */
	public List points = new ArrayList<Point2D>();

	@Override
	public void readAttributes(Attributes attrs) {
		String editedValue = attrs.getValue("", "edited");
		// edited is true for "true" (in any letter case) or for "1". Any other text gives false,
		// and an absent attribute leaves the default false.
		if (editedValue != null)
			this.edited = Boolean.parseBoolean(editedValue)
					|| "1".equals(editedValue);
	}

	@Override
	public ElementHandler createChild(String elementName) {
		ElementHandler e = null;
		if ("start".equals(elementName)) {
			this.start = new Point2D();
			e = start;
		} else if ("lineTo".equals(elementName)) {
			// Each lineTo appends a new point, so three lineTo children give points.size() == 3,
			// while a second start child replaces the first.
			Point2D point = new Point2D();
			points.add(point);
			e = point;
		} else
			throw new RuntimeException(
					"Element 'CT_WrapPath' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	}
}
