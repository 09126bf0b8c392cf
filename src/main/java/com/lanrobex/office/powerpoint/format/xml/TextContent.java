/*
 * XmlParser calls setText at most once per element, at its end, and only when some text was
 * collected.
 */
package com.lanrobex.office.powerpoint.format.xml;

/**
 * An element that holds character data; the parser hands it the element's text.
 */
public interface TextContent {

	void setText(String text);
}
