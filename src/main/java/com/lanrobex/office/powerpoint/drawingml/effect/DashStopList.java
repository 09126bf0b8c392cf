/*
 * Adds a new DashStop to stops for each "ds" child, keeping document order, and throws on any
 * other child; the list element itself has no attributes.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class DashStopList extends ElementHandler
{
	/**
	 * Holds DashStop handlers; it stays empty when no stops are present.
	 */
	public List stops = new ArrayList();
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler handler = null;
		if ("ds".equals(uri))
		{
			handler = new DashStop();
			stops.add(handler);			
		}
		else 
			throw new RuntimeException("Element 'CT_DashStopList' sholdn't have child element '" + uri + "'!" );		
		
		return handler;	
	}
}
