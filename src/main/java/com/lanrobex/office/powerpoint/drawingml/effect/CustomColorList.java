/*
 * Adds each "custClr" child to the colors list as a new CustomColor, in document order, and throws
 * on any other child; the element has no attributes.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class CustomColorList extends ElementHandler
{
	/**
	 * Holds CustomColor handlers; it stays empty when the element has no children.
	 */
	public List colors = new ArrayList();
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler handler = null;
		if ("custClr".equals(uri))
		{
			handler = new CustomColor();
			colors.add(handler);
		}
		else 
			throw new RuntimeException("Element 'CT_CustomColorList' sholdn't have child element '" + uri + "'!" );		
		
		return handler;
	}
}
