/*
 * Holds a plain-text content control setting: the optional multiLine attribute is kept as raw
 * text, with no boolean parsing, and createChild rejects every child, so the element must be
 * empty.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SdtText extends ElementHandler {
	public String multiLine;

	@Override
	public void readAttributes(Attributes attrs) {
		// attribute
		String multiLine_val_ = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "multiLine");
		if (multiLine_val_ != null) {
			multiLine = new String(multiLine_val_);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_SdtText' sholdn't have child element '" + name + "'!");
	}
}
