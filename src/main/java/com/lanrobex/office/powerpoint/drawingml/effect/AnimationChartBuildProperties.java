/*
 * Reads two optional attributes of a leaf element and keeps the field defaults ("allAtOnce" and
 * true) when an attribute is absent; any child element throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class AnimationChartBuildProperties extends ElementHandler
{
	public String build = "allAtOnce";
	public boolean animBg = true;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String value = attributes.getValue("bld");
		if (value != null)
		{
			build = new String(value);
		}
		value = attributes.getValue("animBg");
		if (value != null)
		{
			// Gives true for "true" in any case or for "1"; "0", "false" or any other text gives
			// false, so animBg="0" turns the default off.
			animBg = Boolean.parseBoolean(value) || "1".equals(value);
		}
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AnimationChartBuildProperties' sholdn't have child element '" + uri + "'!" );		
	}

}
