/*
 * Collects the handle children of a list element into two lists split by element name. Each handle
 * object is created here and returned to the caller so it can be filled in.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

// <xsd:complexType name="CT_AdjustHandleList">
public class AdjustHandleList extends ElementHandler
{
	public List xyHandles;
	public List polarHandles;
	
	public AdjustHandleList()
	{
		xyHandles = new ArrayList();
		polarHandles = new ArrayList();
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		// Each match appends a new handle, so repeated ahXY or ahPolar elements accumulate in
		// document order; any other child name throws.
		if ("ahXY".equals(uri))
		{
			XYAdjustHandle  handle = new XYAdjustHandle();
			xyHandles.add(handle);
			return handle;
		}
		if ("ahPolar".equals(uri))
		{
			PolarAdjustHandle  handle = new PolarAdjustHandle();
			polarHandles.add(handle);
			return handle;
		}
		throw new RuntimeException("Element 'CT_AdjustHandleList' sholdn't have child element '" + uri + "'!");
	}

}
