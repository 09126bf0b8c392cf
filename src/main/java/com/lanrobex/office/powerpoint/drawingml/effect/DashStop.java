/*
 * Parses a leaf dash stop whose required "d" and "sp" attributes become dashLength and
 * spaceLength; children are rejected.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class DashStop extends ElementHandler
{
	public int dashLength;
	public int spaceLength;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		// Both attributes are required: a missing or non-integer value makes parseInt throw
		// NumberFormatException before spaceLength is read.
		dashLength = Integer.parseInt(attributes.getValue("d"));
		spaceLength = Integer.parseInt(attributes.getValue("sp"));
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_DashStop' sholdn't have child element '" + uri + "'!" );		
	}
}
