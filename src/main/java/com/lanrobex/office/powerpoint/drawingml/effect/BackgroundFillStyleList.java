/*
 * Collects the fill-style children of a background style list into one mixed list, in document
 * order. A handler is created for each recognised fill element name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

//<xsd:complexType name="CT_BackgroundFillStyleList">
public class BackgroundFillStyleList extends ElementHandler
{
	/**
	 * One list holds NoFillProperties, SolidColorFillProperties, GradientFillProperties,
	 * BlipFillProperties, PatternFill and GroupFillProperties side by side, so readers must check
	 * each entry's type.
	 */
	public List fillStyles;
	
	public BackgroundFillStyleList()
	{
		fillStyles = new ArrayList();
	}
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		// Each of the six recognised names assigns fillStyle and adds it to fillStyles, and the
		// else branch throws, so the shared return always hands back the object just added.
		ElementHandler fillStyle;
		
		if ("noFill".equals(uri))
		{
			fillStyle = new NoFillProperties();
			fillStyles.add(fillStyle);
		}
		else if ("solidFill".equals(uri))
		{
			fillStyle = new SolidColorFillProperties();
			fillStyles.add(fillStyle);
		}
		else if ("gradFill".equals(uri))
		{
			fillStyle = new GradientFillProperties();
			fillStyles.add(fillStyle);
		}
		else if ("blipFill".equals(uri))
		{
			fillStyle = new BlipFillProperties();
			fillStyles.add(fillStyle);
		}
		else if ("pattFill".equals(uri))
		{
			fillStyle = new PatternFill();
			fillStyles.add(fillStyle);
		}
		else if ("grpFill".equals(uri))
		{
			fillStyle = new GroupFillProperties();
			fillStyles.add(fillStyle);
		}
		else
		{
			throw new RuntimeException("Element 'CT_BackgroundFillStyleList' sholdn't have child element '" + uri + "'!");
		}
		
		return fillStyle;
	}
}
