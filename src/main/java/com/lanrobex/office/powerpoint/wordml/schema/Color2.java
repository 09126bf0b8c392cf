/*
 * Reads a colour element: the required "val" string plus an optional theme colour, tint and shade,
 * with tint and shade stored as the bytes of their attribute text.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_Color; "val" is required, the theme attributes are optional.
 */
public class Color2 extends ElementHandler {
	public String value;
	public String themeColor;
	public byte[] themeTint;
	public byte[] themeShade;
	
	public Color2()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;

		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		// "val" is required; if it is absent, new String(null) throws NullPointerException before
		// the theme attributes are read.
		value = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "themeColor");
		if (tmpString != null)
			themeColor= new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "themeTint");
		if (tmpString != null)
			themeTint= new String(tmpString).getBytes();
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "themeShade");
		if (tmpString != null)
			themeShade= new String(tmpString).getBytes();

	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_Color' sholdn't have child element '" + fullname + "'!");
	}

}
