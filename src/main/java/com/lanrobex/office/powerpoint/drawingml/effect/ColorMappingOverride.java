/*
 * Stores a "masterClrMapping" child as an EmptyElement and an "overrideClrMapping" child as a full
 * ColorMapping; the element has no attributes and any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ColorMappingOverride extends ElementHandler
{
	public EmptyElement masterColorMapping;
	public ColorMapping overrideColorMapping;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler handler = null;
		// If both children appear, both fields are set, because nothing here allows only one.
		if ("masterClrMapping".equals(uri))
		{
			masterColorMapping = new EmptyElement();
			handler = masterColorMapping;
		}
		else if ("overrideClrMapping".equals(uri))
		{
			overrideColorMapping = new ColorMapping();
			handler = overrideColorMapping;
		}
		else 
			throw new RuntimeException("Element 'CT_ColorMappingOverride' sholdn't have child element '" + uri + "'!" );		
		
		return handler;
	}
}
