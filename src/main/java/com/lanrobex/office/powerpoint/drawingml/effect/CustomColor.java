/*
 * Parses one custom color: an optional "name" attribute plus color child elements, each stored in
 * a field chosen by element name. It accepts the same six element names and handler types as
 * ColorMru, but here each kind holds a single handler.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class CustomColor extends ElementHandler
{
	public String name;
	public ScRgbColor2 scrgbColor;
	public SrgbColor srgbColor;
	public ScRgbColor4 hslColor;
	public ScRgbColor3 sysColor;
	public SchemeColor schemeColor;
	public ScRgbColor prstColor;
	@Override
	public void readAttributes(Attributes attributes)
	{
		// name stays null when the attribute is absent.
		String value = attributes.getValue("name");
		if (value != null)
		{
			name = new String(value);
		}
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler handler = null;
		// Children of different kinds each fill their own field; a repeat of the same kind
		// overwrites the earlier handler.
		if ("scrgbClr".equals(uri))
		{
			scrgbColor = new ScRgbColor2();
			handler = scrgbColor;
		}
		else if ("srgbClr".equals(uri))
		{
			srgbColor = new SrgbColor();
			handler = srgbColor;
		}
		else if ("hslClr".equals(uri))
		{
			hslColor = new ScRgbColor4();
			handler = hslColor;
		}
		else if ("sysClr".equals(uri))
		{
			sysColor = new ScRgbColor3();
			handler = sysColor;
		}
		else if ("schemeClr".equals(uri))
		{
			schemeColor = new SchemeColor();
			handler = schemeColor;
		}
		else if ("prstClr".equals(uri))
		{
			prstColor = new ScRgbColor();
			handler = prstColor;
		}
		else 
			throw new RuntimeException("Element 'CT_CustomColor' sholdn't have child element '" + uri + "'!" );		
		
		return handler;
	}
}
