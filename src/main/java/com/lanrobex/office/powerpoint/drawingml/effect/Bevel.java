/*
 * Reads a bevel's w, h and prst attributes, each of them optional, over defaults set in the
 * constructor, and rejects child elements.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

//<xsd:complexType name="CT_Bevel">
public class Bevel extends ElementHandler
{

	/**
	 * The width of the bevel
	 */
	public long width;

	/**
	 * The height of the bevel
	 */
	public long height;

	/**
	 * Preset type
	 */
	public String preset;
	
	/**
	 * These defaults remain for any attribute missing from the element, because readAttributes
	 * overwrites only the attributes that are present.
	 */
	public Bevel()
	{
		width = 76200L;
		height = 76200L;
		preset = "circle";
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String str = attributes.getValue("w");
		// A present but non-numeric w or h still throws NumberFormatException from Long.parseLong.
		if (str != null)
		{
			width = Long.parseLong(str);
		}

		str = attributes.getValue("h");
		if (str != null)
		{
			height = Long.parseLong(str);
		}

		str = attributes.getValue("prst");
		if (str != null)
		{
			preset = new String(str);
		}
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_Bevel' sholdn't have child element '" + uri + "'!");
	}
}
