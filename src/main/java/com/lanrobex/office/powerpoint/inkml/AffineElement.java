/*
 * Reads only the xml:id attribute of an affine element, from the XML namespace, and throws a
 * RuntimeException for every child element, so an affine element carries no parsed content beyond
 * its id.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class AffineElement extends ElementHandler {
	public String xmlId;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		tempVal = attr.getValue("http://www.w3.org/XML/1998/namespace", "id");
		if (tempVal != null)
			xmlId = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		throw new RuntimeException(
				"Element 'AffineType' sholdn't have child element '" + name
						+ "'!");
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
