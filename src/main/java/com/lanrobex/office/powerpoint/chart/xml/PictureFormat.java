/*
 * Stores the val attribute of a CT_PictureFormat element as a string and rejects any child
 * element.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PictureFormat extends ElementHandler {
	public String value;

	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("", "val");
		// val must be present, because new String on a null value throws NullPointerException.
		value = new String(str);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_PictureFormat' sholdn't have child element '" + name + "'!");
	}

}
