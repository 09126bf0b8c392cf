/*
 * Parses a reflection effect from fourteen optional attributes into public fields. The field
 * initializers supply the value that is kept when an attribute is missing. readAttributes handles
 * each attribute on its own, and the element takes no children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ReflectionEffect extends ElementHandler {

	// att.
	public long blurRadius = 0;

	/**
	 * With only stA="50000" given, startAlpha becomes 50000 while endAlpha stays 0 and every other
	 * field keeps its initializer.
	 */
	public int startAlpha = 100000;

	public int startPosition = 0;

	public int endAlpha = 0;

	public int endPosition = 100000;

	public long distance = 0;

	public int direction = 0;

	public int fadeDirection = 5400000;

	public int scaleX = 100000;

	public int scaleY = 100000;

	public int skewX = 0;

	public int skewY = 0;

	public String alignment = "b";

	public boolean rotateWithShape = true;

	public ReflectionEffect() {

	}

	@Override
	public void readAttributes(Attributes attr) {
		String tmp = attr.getValue("blurRad");
		if (tmp != null) {
			// blurRad and dist are parsed as long and the numeric others as int; non-numeric text
			// throws NumberFormatException and leaves later attributes unread.
			blurRadius = Long.parseLong(tmp);
		}

		tmp = attr.getValue("stA");
		if (tmp != null) {
			startAlpha = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("stPos");
		if (tmp != null) {
			startPosition = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("endA");
		if (tmp != null) {
			endAlpha = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("endPos");
		if (tmp != null) {
			endPosition = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("dist");
		if (tmp != null) {
			distance = Long.parseLong(tmp);
		}

		tmp = attr.getValue("dir");
		if (tmp != null) {
			direction = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("fadeDir");
		if (tmp != null) {
			fadeDirection = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("sx");
		if (tmp != null) {
			scaleX = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("sy");
		if (tmp != null) {
			scaleY = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("kx");
		if (tmp != null) {
			skewX = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("ky");
		if (tmp != null) {
			skewY = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("algn");
		if (tmp != null) {
			alignment = new String(tmp);
		}

		tmp = attr.getValue("rotWithShape");
		if (tmp != null) {
			// rotWithShape is true for "1" or for "true" in any case; "0" or "false" turns it off,
			// and an absent attribute keeps true.
			rotateWithShape = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_ReflectionEffect' sholdn't"
				+ " have child element '" + qname + "'!");
	}

}
