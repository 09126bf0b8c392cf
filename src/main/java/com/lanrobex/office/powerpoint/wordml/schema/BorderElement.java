/*
 * Copies a border element's attributes from the WordprocessingML main namespace into public
 * fields: size and space become BigInteger, the tint and shade values are kept as the bytes of
 * their text, and the rest stay as strings. Any child element is rejected with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class BorderElement extends ElementHandler {

	public String value;
	public String color;
	public String themeColor;
	public byte[] themeTint;
	public byte[] themeShade;
	public BigInteger size;
	public BigInteger space;
	public String shadow;
	public String frame;

	@Override
	public void readAttributes(Attributes attrs) {
		// The val attribute has no null check, so a border without it makes new String(null) throw
		// NullPointerException; every later attribute is optional and leaves its field null when
		// absent.
		String v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"val");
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
			// getBytes() encodes the text in the platform default charset, so "80" becomes two
			// bytes for '8' and '0', not the number 80.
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
				"sz");
		if (v != null) {
			// The text is parsed as a signed decimal long, so "4" gives 4; non-digits or values
			// beyond long range throw NumberFormatException.
			size = BigInteger.valueOf(Long.parseLong(new String(v)));
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"space");
		if (v != null) {
			space = BigInteger.valueOf(Long.parseLong(new String(v)));
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"shadow");
		if (v != null) {
			shadow = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"frame");
		if (v != null) {
			frame = new String(v);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_Border' sholdn't have child element '" + name
						+ "'!");
	}
}
