/*
 * Reads the required val attribute from the WordprocessingML main namespace into a string; the
 * element takes no children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Handler for the CT_VerticalAlignRun element.
 */
public class VerticalAlignRun extends ElementHandler 
{
/**
     * <b>REQUIRED</b>
	 */
	public String val;

	@Override
	public void readAttributes(Attributes attrs) {
		String valValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		// A missing val makes the String copy throw NullPointerException.
		this.val = (new String(valValue));
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_VerticalAlignRun' sholdn't have child element '"
						+ elementName + "'!");
	}
}
