/*
 * Parses the val attribute of a CT_PictureStackUnit element into a double; the element takes no
 * children.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PictureStackUnit extends ElementHandler {
	
	public double value;

	@Override
	public void readAttributes(Attributes attrs) {
		// val is required: a missing one makes parseDouble throw NullPointerException, and a
		// malformed one throws NumberFormatException.
		this.value = Double.parseDouble(attrs.getValue("", "val"));
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_PictureStackUnit' sholdn't have child element '" + name + "'!");
	}

}
