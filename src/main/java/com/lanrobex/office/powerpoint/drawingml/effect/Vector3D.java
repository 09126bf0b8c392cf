/*
 * Reads a three-part vector from the dx, dy and dz attributes as longs, and no children are
 * allowed.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Vector3D extends ElementHandler {
	// Attributes
	public long deltaX;
	public long deltaY;
	public long deltaZ;

	public Vector3D() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
		String attrValue;
		attrValue = attrs.getValue("dx");
		// There is no null check: a missing dx, dy or dz reaches Long.parseLong(null), which
		// throws NumberFormatException, so all three are required.
		this.deltaX = Long.parseLong(attrValue);
		attrValue = attrs.getValue("dy");
		this.deltaY = Long.parseLong(attrValue);
		attrValue = attrs.getValue("dz");
		this.deltaZ = Long.parseLong(attrValue);
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException(
				"Element 'CT_Vector3D' sholdn't have child element '" + localName + "'!");
	}

}
