package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.reader.xml.ElementHandler;
import com.lanrobex.office.powerpoint.reader.xml.TextContent;

/**
 * Holds text content only; value stays null until setValue is called and is stored as given.
 */
public class GuidType extends ElementHandler implements TextContent {
	public String value;

	public GuidType() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

	/**
	 * Any child element aborts parsing.
	 */
	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException(
				"Element 'ST_GuidType' sholdn't have child element '" + localName + "'!");
	}

	@Override
	public void setValue(String content) {
		this.value = content;
	}
}
