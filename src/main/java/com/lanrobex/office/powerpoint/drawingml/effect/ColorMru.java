/*
 * Collects color child elements: it creates one handler per child and appends it to the list that
 * matches the element name. It reads no attributes and rejects unknown children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ColorMru extends ElementHandler
{
	/**
	 * Order is kept within each list, but the order across different color kinds is not recorded;
	 * for example, srgbClr, schemeClr, srgbClr gives two srgbColors entries and one schemeColors
	 * entry.
	 */
	public List scrgbColors = new ArrayList();
	public List srgbColors = new ArrayList();
	public List hslColors = new ArrayList();
	public List sysColors = new ArrayList();
	public List schemeColors = new ArrayList();
	public List prstColors = new ArrayList();
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler handler = null;
		// The element name alone picks the handler type; CustomColor and DuotoneEffect use the
		// same name-to-type pairs.
		if ("scrgbClr".equals(uri))
		{
			handler = new ScRgbColor2();
			scrgbColors.add(handler);
		}
		else if ("srgbClr".equals(uri))
		{
			handler = new SrgbColor();
			srgbColors.add(handler);
		}
		else if ("hslClr".equals(uri))
		{
			handler = new ScRgbColor4();
			hslColors.add(handler);
		}
		else if ("sysClr".equals(uri))
		{
			handler = new ScRgbColor3();
			sysColors.add(handler);
		}
		else if ("schemeClr".equals(uri))
		{
			handler = new SchemeColor();
			schemeColors.add(handler);
		}
		else if ("prstClr".equals(uri))
		{
			handler = new ScRgbColor();
			prstColors.add(handler);
		}
		else 
			throw new RuntimeException("Element 'CT_ColorMRU' sholdn't have child element '" + uri + "'!" );
		
		return handler;
	}

}
