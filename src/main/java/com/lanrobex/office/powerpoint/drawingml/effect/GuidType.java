package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

/**
 * Holds text content only; value stays null until setText is called and is stored as given.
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
	public void setText(String content) {
		this.value = content;
	}
}
