/*
 * Collects the text content of a string element; it rejects children and reads no attributes.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

import org.xml.sax.Attributes;

public class StringValue extends ElementHandler implements TextContent {
	public String text;

	@Override
	public void setText(String text) {
		if (this.text == null) {
			this.text = text;
		} else {
			this.text = this.text + text;
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'ST_XstringType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
