/*
 * Builds the handler tree for a custom geometry element by mapping six child names to fields.
 * "avLst" and "gdLst" both use GeomGuideList, and the others use AdjustHandleList,
 * ConnectionSiteList, GeomRect and PathList. The element has no attributes, and an unknown child
 * raises a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class CustomGeometry2D extends ElementHandler
{
	public GeomGuideList adjustValues;
	public GeomGuideList guideList;
	public AdjustHandleList adjustHandles;
	public ConnectionSiteList connectionSites;
	public GeomRect rect;
	public PathList pathList;
		
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler handler = null;
		// adjustValues and guideList share the GeomGuideList type and differ only by child name; a
		// repeated child overwrites its field, and an absent one leaves it null.
		if ("avLst".equals(uri))
		{
			adjustValues = new GeomGuideList();
			handler = adjustValues;
		}
		else if ("gdLst".equals(uri))
		{
			guideList = new GeomGuideList();
			handler = guideList;
		}
		else if ("ahLst".equals(uri))
		{
			adjustHandles = new AdjustHandleList();
			handler = adjustHandles;
		}
		else if ("cxnLst".equals(uri))
		{
			connectionSites = new ConnectionSiteList();
			handler = connectionSites;
		}
		else if ("rect".equals(uri))
		{
			rect = new GeomRect();
			handler = rect;
		}
		else if ("pathLst".equals(uri))
		{
			pathList = new PathList();
			handler = pathList;
		}
		else 
			throw new RuntimeException("Element 'CT_CustomGeometry2D' sholdn't have child element '" + uri + "'!" );		
		
		return handler;
	}
}
