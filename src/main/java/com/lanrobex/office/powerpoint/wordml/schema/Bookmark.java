/*
 * Reads a bookmark element's numeric id and name, plus its optional column range and custom-XML
 * displacement, from namespaced attributes, and accepts no children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_Bookmark; "id" and "name" are required.
 */
public class Bookmark extends ElementHandler {
	public BigInteger bookmarkId;
	public String displacedByCustomXml;
	public BigInteger colFirst;
	public BigInteger colLast;
	public String name;
	
	public Bookmark()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id");
		// "id" must be present and fit in a long: "12" yields BigInteger 12, while an absent
		// value, text or digits past the long range throw NumberFormatException from parseLong.
		bookmarkId = BigInteger.valueOf(Long.parseLong(tmpString));
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "displacedByCustomXml");
		if (tmpString != null)
			displacedByCustomXml = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "colFirst");
		// colFirst and colLast stay null when absent; when present, each goes through the same
		// long parse as the id and throws on non-numeric text.
		if (tmpString != null)
			colFirst = BigInteger.valueOf(Long.parseLong(tmpString));
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "colLast");
		if (tmpString != null)
			colLast = BigInteger.valueOf(Long.parseLong(tmpString));
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "name");
		// "name" is required: without it, new String(null) throws NullPointerException after the
		// other fields are already set.
		name = new String(tmpString);
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_Bookmark' sholdn't have child element '" + fullname + "'!");
	}

}
