/*
 * Reads a required integer val attribute and keeps the ColorTransformType reference passed in at
 * construction. It accepts no children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

public class FixedPercentage extends ElementHandler
{
	public int value;
	public ColorTransformType parent;
	
	/**
	 * No no-argument constructor is declared, so each instance must be given its parent when it is
	 * created, and the reference is stored as passed.
	 */
	public FixedPercentage(ColorTransformType parent)
	{
		this.parent = parent;
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String value = attributes.getValue("val");
		// A missing val reaches Integer.parseInt as null and throws NumberFormatException.
		this.value = Integer.parseInt(value);
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_FixedPercentage' sholdn't have child element '" + uri + "'!");
	}

}
