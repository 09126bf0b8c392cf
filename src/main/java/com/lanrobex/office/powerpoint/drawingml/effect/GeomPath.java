/*
 * Holds one custom-geometry path. readAttributes fills the size, fill mode and two flags from the
 * element's attributes, and any attribute that is missing keeps its field default. createChild
 * builds one command handler per drawing child and appends it to commands in document order. An
 * unknown child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * One path of a custom geometry (a:path): its coordinate space, fill mode and flags, and its
 * drawing commands in document order, since each command continues from where the last one ended.
 */
public class GeomPath extends ElementHandler {
	public long width = 0;
	public long height = 0;
	/**
	 * Stays null when absent, so the default fill mode applies.
	 */
	public String fill;
	public boolean stroke = true;
	public boolean extrusionOk = true;
	public List commands = new ArrayList();

	@Override
	public void readAttributes(Attributes attr) {
		String value = attr.getValue("w");
		if (value != null) {
			// A non-numeric value throws NumberFormatException out of readAttributes.
			width = Long.parseLong(value);
		}
		value = attr.getValue("h");
		if (value != null) {
			height = Long.parseLong(value);
		}
		value = attr.getValue("fill");
		if (value != null) {
			fill = new String(value);
		}
		value = attr.getValue("stroke");
		if (value != null) {
			// Boolean.parseBoolean accepts only "true" in any case, so "1" is tested separately.
			// "0" or any other text gives false.
			stroke = Boolean.parseBoolean(value) || "1".equals(value);
		}
		value = attr.getValue("extrusionOk");
		if (value != null) {
			extrusionOk = Boolean.parseBoolean(value) || "1".equals(value);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler command;
		if ("close".equals(name)) {
			command = new PathClose();
		} else if ("moveTo".equals(name)) {
			command = new PathMoveTo();
		} else if ("lnTo".equals(name)) {
			command = new PathLineTo();
		} else if ("arcTo".equals(name)) {
			command = new PathArcTo();
		} else if ("quadBezTo".equals(name)) {
			command = new PathQuadBezierTo();
		} else if ("cubicBezTo".equals(name)) {
			command = new PathCubicBezierTo();
		} else {
			throw new RuntimeException("Element 'CT_Path2D' sholdn't have child element '" + name + "'!");
		}
		commands.add(command);
		return command;
	}
}
