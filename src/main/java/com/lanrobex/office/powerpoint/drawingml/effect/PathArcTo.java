/*
 * Stores the four attributes of an arc command as text without parsing them. A missing attribute
 * leaves its field null, and no number format error can arise here. The command takes no children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Arc path command (a:arcTo). The radii and angles are kept as raw attribute text, since each may
 * be a number or a guide name.
 */
public class PathArcTo extends ElementHandler {
	public String widthRadius;
	public String heightRadius;
	public String startAngle;
	public String swingAngle;

	@Override
	public void readAttributes(Attributes attr) {
		widthRadius = attr.getValue("wR");
		heightRadius = attr.getValue("hR");
		startAngle = attr.getValue("stAng");
		swingAngle = attr.getValue("swAng");
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_Path2DArcTo' sholdn't have child element '" + name + "'!");
	}
}
