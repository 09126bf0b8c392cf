/*
 * Reads a 2D transform. readAttributes takes the rotation and flip flags from the start tag, and
 * createChild makes the off and ext children, storing each in its field before returning it for
 * parsing. Any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Transform2D extends ElementHandler {

	// Child and Content
	public Point2D offset;
	public PositiveSize2D extent;

	// Attribute
	public int rotation;
	public boolean flipHorizontal;
	public boolean flipVertical;

	/**
	 * These defaults hold when rot, flipH or flipV is absent.
	 */
	public Transform2D() {
		this.rotation = 0;
		this.flipHorizontal = false;
		this.flipVertical = false;
	}

	@Override
	public void readAttributes(Attributes attrs) {
		String attrValue;
		attrValue = attrs.getValue("rot");
		if (attrValue != null) {
			this.rotation = Integer.parseInt(attrValue);
		}
		attrValue = attrs.getValue("flipH");
		if (attrValue != null) {
			// A flag is true for "true" in any letter case or for "1"; flipH="0" or flipH="yes"
			// gives false.
			this.flipHorizontal = Boolean.parseBoolean(attrValue) || "1".equals(attrValue);
		}
		attrValue = attrs.getValue("flipV");
		if (attrValue != null) {
			this.flipVertical = Boolean.parseBoolean(attrValue) || "1".equals(attrValue);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler child_handler = null;
		if ("off".equals(localName)) {
			this.offset = new Point2D();
			child_handler = this.offset;
		} else if ("ext".equals(localName)) {
			this.extent = new PositiveSize2D();
			child_handler = this.extent;
		} else {
			throw new RuntimeException("Element 'CT_Transform2D' sholdn't have child element '"
					+ localName + "'!");
		}

		return child_handler;
	}

}
