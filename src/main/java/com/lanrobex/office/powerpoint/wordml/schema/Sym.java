package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * A symbol character given by font and char, both optional.
 */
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
		if (value2 != null) {
			// getBytes uses the platform default charset, so these bytes encode the attribute text
			// itself, not a parsed number.
			this.charCode = new String(value2).getBytes();
		}
	}

	@Override
	public ElementHandler createChild(final String s) {
		throw new RuntimeException("Element 'CT_Sym' sholdn't have child element '" + s + "'!");
	}
}
