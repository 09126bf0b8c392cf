/*
 * Reads the optional "id" and "bldStep" attributes of a leaf element, keeping the field defaults
 * when either is missing, and rejects child elements.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class AnimationDgmElement extends ElementHandler
{
	/**
	 * This default stays unless an "id" attribute is present; when it is, the field holds a new
	 * String with the attribute text.
	 */
	public String id = "{00000000-0000-0000-0000-000000000000}";
	public String bldStep = "sp";
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String value = attributes.getValue("id");
		if (value != null)
		{
			id = new String(value);
		}
		value = attributes.getValue("bldStep");
		if (value != null)
		{
			bldStep = new String(value);
		}
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AnimationDgmElement' sholdn't have child element '" + uri + "'!" );		
	}
}
