/*
 * Leaf handler collecting an element's text as a String; any child element throws and attributes
 * are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

public class StringType extends ElementHandler implements TextContent {
	public String value;

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'stringType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		// Successive calls concatenate, so "ab" then "c" yields "abc"; the value stays null until
		// the first call.
		this.value = this.value != null ? this.value + value : value;
	}
}
