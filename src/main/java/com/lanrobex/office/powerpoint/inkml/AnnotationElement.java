/*
 * Holds an InkML annotation: the optional type and encoding attributes plus its character content;
 * any child element throws.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;
import org.xml.sax.Attributes;

/**
 * Handler for annotation; the element content arrives through setText.
 */
public class AnnotationElement extends ElementHandler implements TextContent {
	public String type;
	public String encoding;
	public String text;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		tempVal = attr.getValue("", "type");
		if (tempVal != null)
			type = new String(tempVal);
		tempVal = attr.getValue("", "encoding");
		if (tempVal != null)
			encoding = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		throw new RuntimeException(
				"Element 'AnnotationType' sholdn't have child element '" + name
						+ "'!");
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}

	/**
	 * Character data may arrive in several chunks, so each call appends to what was stored before:
	 * chunks "ab" then "cd" leave the field as "abcd". The first chunk is stored as is because
	 * text starts null.
	 */
	@Override
	public void setText(String chunk) {
		if (text != null)
			text = new StringBuilder(text).append(chunk).toString();
		else
			text = chunk;
	}
}
