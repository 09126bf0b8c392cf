/*
 * Collects the color children of a duotone effect into six lists, one per kind, using the same
 * element-name mapping as ColorMru and CustomColor; it has no attributes and throws on any other
 * child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class DuotoneEffect extends ElementHandler
{
	/**
	 * Each list keeps document order for its own kind only, so the order of two colors of
	 * different kinds, such as a srgbClr followed by a schemeClr, cannot be recovered from these
	 * fields.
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
		// Each call creates a new handler and appends it, so nothing limits how many colors are
		// gathered.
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
			throw new RuntimeException("Element 'CT_DuotoneEffect' sholdn't have child element '" + uri + "'!" );		
		
		return handler;
	}
}
