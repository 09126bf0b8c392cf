/*
 * Reads the optional amt attribute of a leaf element into an int, and keeps the built-in default
 * when amt is absent.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

// <xsd:complexType name="CT_AlphaModulateFixedEffect">
public class AlphaModulateFixedEffect extends ElementHandler
{
	public int amount = 100000;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String amtStr = attributes.getValue("amt");
		// Only a present amt is parsed, but a present non-numeric value still throws
		// NumberFormatException.
		if (amtStr != null)
		{
			amount = Integer.parseInt(amtStr);
		}
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AlphaModulateFixedEffect' sholdn't have child element '" + uri + "'!");
	}
}
