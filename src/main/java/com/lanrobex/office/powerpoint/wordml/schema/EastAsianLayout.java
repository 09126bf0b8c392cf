/*
 * Reads an East Asian layout element's optional attributes, a numeric id and four string settings
 * for combined and vertical text, leaving missing ones null and rejecting children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_EastAsianLayout; all attributes are optional.
 */
public class EastAsianLayout extends ElementHandler {
	public BigInteger numberId;
	public String combine;
	public String combineBrackets;
	public String vert;
	public String vertCompress;
	
	public EastAsianLayout()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;

		// The "id" attribute fills numberId; it goes through a long parse, so "3" gives 3 and
		// non-numeric text throws NumberFormatException.
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id");
		if (tmpString != null)
			numberId = BigInteger.valueOf(Long.parseLong(tmpString));
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "combine");
		// The four string settings are stored unchecked; none is converted to a boolean or enum,
		// so "true", "1" and "on" remain distinct strings.
		if (tmpString != null)
			combine = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "combineBrackets");
		if (tmpString != null)
			combineBrackets = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "vert");
		if (tmpString != null)
			vert = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "vertCompress");
		if (tmpString != null)
			vertCompress = new String(tmpString);
		
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_EastAsianLayout' sholdn't have child element '" + fullname + "'!");
	}

}
