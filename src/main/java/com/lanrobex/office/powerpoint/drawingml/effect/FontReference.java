/*
 * Reads a font reference: the required idx attribute as a string plus a color child, whose element
 * name decides which of six color fields is filled.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

//<xsd:complexType name="CT_FontReference">
public class FontReference extends ElementHandler
{
	public String index;
	
	public ScRgbColor2 scrgbColor;
	public SrgbColor srgbColor;
	public ScRgbColor4 hslColor;
	public ScRgbColor3 sysColor;
	public SchemeColor schemeColor;
	public ScRgbColor prstColor;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String value = attributes.getValue("idx");
		// idx is kept as the raw string, and a missing idx makes new String(null) throw
		// NullPointerException.
		index = new String(value);
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		// Each color name sets only its own field. With a single color child, the field it set is
		// the only non-null one; if several color children appear, several fields are set.
		if ("scrgbClr".equals(uri))
		{
			scrgbColor = new ScRgbColor2();
			return scrgbColor;
		}
		if ("srgbClr".equals(uri))
		{
			srgbColor = new SrgbColor();
			return srgbColor;
		}
		if ("hslClr".equals(uri))
		{
			hslColor = new ScRgbColor4();
			return hslColor;
		}
		if ("sysClr".equals(uri))
		{
			sysColor = new ScRgbColor3();
			return sysColor;
		}
		if ("schemeClr".equals(uri))
		{
			schemeColor = new SchemeColor();
			return schemeColor;
		}
		if ("prstClr".equals(uri))
		{
			prstColor = new ScRgbColor();
			return prstColor;
		}
		throw new RuntimeException("Element 'CT_FontReference' sholdn't have child element '" + uri + "'!");
	}

}
