/*
 * Reads the required thresh attribute of a leaf element as an int, and rejects any child element.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

//<xsd:complexType name="CT_AlphaBiLevelEffect">
public class AlphaBiLevelEffect extends ElementHandler
{
	public int threshold;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String amtStr = attributes.getValue("thresh");
		// A missing or non-numeric thresh makes Integer.parseInt throw NumberFormatException,
		// since no default is kept for this field.
		threshold = Integer.parseInt(amtStr);
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AlphaBiLevelEffect' sholdn't have child element '" + uri + "'!");
	}

}
