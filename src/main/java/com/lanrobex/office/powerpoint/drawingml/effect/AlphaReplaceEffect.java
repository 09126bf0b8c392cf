/*
 * Holds the integer read from an element's "a" attribute and rejects every child element, so it
 * only parses a leaf element.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class AlphaReplaceEffect extends ElementHandler
{
	public int alpha;
	@Override
	public void readAttributes(Attributes attributes)
	{
		// The "a" attribute is required: if it is absent or not an integer, Integer.parseInt
		// throws NumberFormatException.
		alpha = Integer.parseInt(attributes.getValue("a"));
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AlphaReplaceEffect' sholdn't have child element '" + uri + "'!" );		
	}
}
