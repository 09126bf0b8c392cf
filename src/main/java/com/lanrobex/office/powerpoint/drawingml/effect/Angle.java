/*
 * Parses a leaf element whose required "val" attribute becomes the int value, and keeps the
 * ColorTransformType passed to the constructor; any child element raises a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Angle extends ElementHandler
{
	public int value;
	public ColorTransformType owner;
	
	/**
	 * The owner is only stored here; nothing in this class reads it.
	 */
	public Angle(ColorTransformType owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		value = Integer.parseInt(attributes.getValue("val"));
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_Angle' sholdn't have child element '" + uri + "'!" );		
	}
	
}
