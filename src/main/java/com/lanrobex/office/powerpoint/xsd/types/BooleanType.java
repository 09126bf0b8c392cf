/*
 * Leaf handler that turns an element's text into a boolean; any child element throws and
 * attributes are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class BooleanType extends ElementHandler implements TextContent {
	public boolean value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'booleanType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// "true" in any letter case, or exactly "1", gives true; "0", "false", empty text, null or
		// any other text gives false and never throws.
		this.value = Boolean.parseBoolean(value) || "1".equals(value);
	}
}
