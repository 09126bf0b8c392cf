/*
 * Reads a symbol element's font name and char code, both optional and left null when absent, and
 * rejects any child element.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.google.common.io.BaseEncoding;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Sym extends ElementHandler {
	public String fontName;
	public byte[] charCode;

	@Override
	public void readAttributes(final Attributes attributes) {
		final String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "font");
		if (value != null) {
			this.fontName = new String(value);
		}
		final String value2 = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "char");
		// The upper-casing is needed because Guava's base16 alphabet accepts only upper-case
		// digits; for example, "f0a7" becomes "F0A7" and decodes to the two bytes 0xF0 and 0xA7,
		// while an odd digit count such as "F0A" throws IllegalArgumentException.
		if (value2 != null) {
			// The attribute holds a hexadecimal number, decoded here into its bytes.
			this.charCode = BaseEncoding.base16().decode(value2.toUpperCase());
		}
	}

	@Override
	public ElementHandler createChild(final String s) {
		throw new RuntimeException("Element 'CT_Sym' sholdn't have child element '" + s + "'!");
	}
}
