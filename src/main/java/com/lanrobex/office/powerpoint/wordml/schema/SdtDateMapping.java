/*
 * Holds a date mapping element that has no children: readAttributes keeps the optional val
 * attribute as raw text in value, and createChild throws for any child, so the element must be
 * empty.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SdtDateMapping extends ElementHandler {
	public String value;
	@Override
	public void readAttributes(Attributes attrs) {
		// attribute
		String value_val_ = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		if (value_val_ != null) {
			value = new String(value_val_);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_SdtDateMappingType' sholdn't have child element '" + name + "'!");
	}
}
