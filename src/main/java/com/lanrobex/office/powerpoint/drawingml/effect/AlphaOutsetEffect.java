/*
 * Reads an optional rad attribute into a long radius that stays 0 when rad is absent, and rejects
 * child elements.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

// <xsd:complexType name="CT_AlphaOutsetEffect">
public class AlphaOutsetEffect extends ElementHandler
{
	public long radius;

	public AlphaOutsetEffect()
	{
		radius = 0;
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String amtStr = attributes.getValue("rad");
		if (amtStr != null)
		{
			// Parsing as a long accepts values above Integer.MAX_VALUE, such as "3000000000",
			// which an int field could not hold.
			radius = Long.parseLong(amtStr);
		}
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AlphaOutsetEffect' sholdn't have child element '" + uri + "'!");
	}

}
