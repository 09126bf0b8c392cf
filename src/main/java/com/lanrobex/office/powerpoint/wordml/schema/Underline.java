/*
 * Reads underline attributes from the WordprocessingML main namespace into fields. Each attribute
 * is optional, and an absent one leaves its field null. Children are rejected.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Handler for the CT_Underline element.
 */
public class Underline extends ElementHandler 
{

	public String val;

	public String color;

	public String themeColor;

	/**
	 * Holds the raw text bytes of themeTint, or null when the attribute is absent.
	 */
	public byte[] themeTint;

	public byte[] themeShade;

	@Override
	public void readAttributes(Attributes attrs) {
		String valValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		if (valValue != null)
			this.val = (new String(valValue));
		String colorValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "color");
		if (colorValue != null)
			this.color = (new String(colorValue));
		String themeColorValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "themeColor");
		if (themeColorValue != null)
			this.themeColor = (new String(themeColorValue));
		String themeTintValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "themeTint");
		// themeTint and themeShade keep the attribute text itself, turned into bytes by getBytes
		// in the platform default charset, so "BF" becomes the bytes of the characters 'B' and
		// 'F'.
		if (themeTintValue != null)
			this.themeTint = (new String(themeTintValue).getBytes());
		String themeShadeValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "themeShade");
		if (themeShadeValue != null)
			this.themeShade = (new String(themeShadeValue).getBytes());
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_Underline' sholdn't have child element '"
						+ elementName + "'!");
	}
}
