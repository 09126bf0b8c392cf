/*
 * Reads a group transform element. readAttributes takes the rotation and both flip flags from the
 * start tag. createChild builds a new handler for each of the four position and size children,
 * stores it in its field and returns it so the child can be parsed. Any other child name throws a
 * RuntimeException, so one unexpected element stops the read.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class GroupTransform2D extends ElementHandler {
	// Child and Content
	public Point2D offset;
	public PositiveSize2D extent;
	public Point2D childOffset;
	public PositiveSize2D childExtent;
	// Attributes
	public int rotation;
	public boolean flipHorizontal;
	public boolean flipVertical;

	/**
	 * Rotation 0 and both flips false are the values kept when the start tag omits rot, flipH or
	 * flipV.
	 */
	public GroupTransform2D() {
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
		} else if ("chOff".equals(localName)) {
			this.childOffset = new Point2D();
			child_handler = this.childOffset;
		} else if ("chExt".equals(localName)) {
			this.childExtent = new PositiveSize2D();
			child_handler = this.childExtent;
		} else {
			throw new RuntimeException("Element 'CT_GroupTransform2D' sholdn't have child element '"
					+ localName + "'!");
		}

		return child_handler;
	}

}
