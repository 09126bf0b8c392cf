/*
 * Reads the optional "bld" and "rev" attributes of a leaf element into fields that default to
 * "allAtOnce" and false; any child element raises a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class AnimationDgmBuildProperties extends ElementHandler
{
	public String build = "allAtOnce";
	public boolean reverse = false;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String value = attributes.getValue("bld");
		if (value != null)
		{
			build = new String(value);
		}
		value = attributes.getValue("rev");
		if (value != null)
		{
			// Accepts "true" in any case, or "1", as true, so rev="1" sets reverse even though
			// Boolean.parseBoolean alone would return false.
			this.reverse = Boolean.parseBoolean(value) || "1".equals(value);
		}
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AnimationDgmBuildProperties' sholdn't have child element '" + uri + "'!" );		
	}
	
}
