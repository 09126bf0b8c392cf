/*
 * Holds a point with three long coordinates parsed from the required x, y and z attributes; any
 * child element is rejected with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Point3D extends ElementHandler {

	public long x;
	
	public long y;
	
	public long z;
	
	public Point3D() {
		
	}
	
	@Override
	public void readAttributes(Attributes attr) {
		// Coordinates are parsed in order, so a bad z throws NumberFormatException after x and y
		// are already set.
		x = Long.parseLong(attr.getValue("x"));
		y = Long.parseLong(attr.getValue("y"));
		z = Long.parseLong(attr.getValue("z"));
	}
	
	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_Point3D' sholdn't have " +
				"child element '" + qname + "'!");
	}
}
