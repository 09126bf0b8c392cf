/*
 * Captures a shading element's attributes from the WordprocessingML main namespace: the required
 * val, the optional color and fill with their theme references, and four tint or shade values.
 * Strings are copied as they are, and the tint and shade values are kept as the bytes of their
 * text rather than parsed. Absent optional attributes leave their fields null, and any child
 * element throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Shd extends ElementHandler {

	public String value;
	public String color;
	public String themeColor;
	public byte[] themeTint;
	public byte[] themeShade;
	public String fill;
	public String themeFill;
	public byte[] themeFillTint;
	public byte[] themeFillShade;

	@Override
	public void readAttributes(Attributes attrs) {
		String v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"val");
		// val has no null check: a shading element without it throws NullPointerException from new
		// String(null), and the optional attributes are never read.
		value = new String(v);
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"color");
		if (v != null) {
			color = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"themeColor");
		if (v != null) {
			themeColor = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"themeTint");
		if (v != null) {
			// getBytes() uses the platform default charset, so "80" becomes two bytes for '8' and
			// '0', not the number 80.
			themeTint = new String(v).getBytes();
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"themeShade");
		if (v != null) {
			themeShade = new String(v).getBytes();
		}
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"fill");
		if (v != null) {
			fill = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"themeFill");
		if (v != null) {
			themeFill = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"themeFillTint");
		if (v != null) {
			themeFillTint = new String(v).getBytes();
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"themeFillShade");
		if (v != null) {
			themeFillShade = new String(v).getBytes();
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_Shd' sholdn't have child element '" + name + "'!");
	}

}
