/*
 * Collects the font selection attributes of a fonts element as strings: a hint, four font names
 * (ascii, hAnsi, eastAsia, cs) and four matching theme font references. Each value is looked up in
 * the WordprocessingML main namespace and left null when absent, so a consumer must read null as
 * "not specified" rather than as a default. The element has no children, and createChild throws a
 * RuntimeException for any name.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Fonts extends ElementHandler {

	public String hint;
	public String ascii;
	public String hAnsi;
	public String eastAsia;
	public String cs;
	public String asciiTheme;
	public String hAnsiTheme;
	public String eastAsiaTheme;
	public String csTheme;

	@Override
	public void readAttributes(Attributes attrs) {
		String v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"hint");
		// Each attribute is copied into a new String only when present; an absent attribute leaves
		// the field as it was, which is null on a fresh handler.
		if (v != null) {
			hint = new String(v);
		}
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"ascii");
		if (v != null) {
			ascii = new String(v);
		}
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"hAnsi");
		if (v != null) {
			hAnsi = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"eastAsia");
		if (v != null) {
			eastAsia = new String(v);
		}
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"cs");
		if (v != null) {
			cs = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"asciiTheme");
		if (v != null) {
			asciiTheme = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"hAnsiTheme");
		if (v != null) {
			hAnsiTheme = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"eastAsiaTheme");
		if (v != null) {
			eastAsiaTheme = new String(v);
		}
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"cstheme");
		if (v != null) {
			csTheme = new String(v);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_Fonts' sholdn't have child element '" + name
						+ "'!");
	}
}
