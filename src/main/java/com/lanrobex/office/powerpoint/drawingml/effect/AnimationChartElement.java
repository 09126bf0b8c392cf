/*
 * Parses a leaf element with two optional index attributes and one string attribute that has no
 * default; child elements are rejected.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class AnimationChartElement extends ElementHandler
{
	/**
	 * -1 marks an index whose attribute was absent.
	 */
	public int seriesIdx = -1;
	public int categoryIdx = -1;
	public String bldStep;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String value = attributes.getValue("seriesIdx");
		if (value != null)
		{
			this.seriesIdx = Integer.parseInt(value);
		}
		
		value = attributes.getValue("categoryIdx");
		if (value != null)
		{
			this.categoryIdx = Integer.parseInt(value);
		}
		
		value = attributes.getValue("bldStep");
		// Unlike the indexes, bldStep has no null check: if the attribute is absent, getValue
		// returns null and the String constructor throws NullPointerException.
		this.bldStep = new String(value);
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AnimationChartElement' sholdn't have child element '" + uri + "'!" );
	}
}
