/*
 * Reads no attributes and sends its two allowed child elements, "bldDgm" and "bldChart", to new
 * AnimationDgmBuildProperties and AnimationChartBuildProperties handlers, storing each in a field.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class AnimationGraphicalObjectBuildProperties extends ElementHandler
{
	public AnimationDgmBuildProperties bldDgm;
	public AnimationChartBuildProperties bldChart;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler handler = null;
		// A repeated child replaces the earlier handler, so only the last one is kept; any other
		// name throws.
		if ("bldDgm".equals(uri))
		{
			bldDgm = new AnimationDgmBuildProperties();
			handler = bldDgm;
		}
		else if ("bldChart".equals(uri))
		{
			bldChart = new AnimationChartBuildProperties();
			handler = bldChart;
		}
		else 
			throw new RuntimeException("Element 'CT_AnimationGraphicalObjectBuildProperties' sholdn't have child element '" + uri + "'!" );		
		
		return handler;
	}
}
