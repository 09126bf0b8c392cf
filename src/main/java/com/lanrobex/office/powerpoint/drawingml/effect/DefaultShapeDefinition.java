/*
 * Sends five child elements to new handlers kept in fields: shape properties ("spPr"), text body
 * properties ("bodyPr"), list style ("lstStyle"), shape style ("style") and an extension list
 * ("extLst"). It reads no attributes, and any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class DefaultShapeDefinition extends ElementHandler
{
	public ShapeProperties shapeProperties;
	public TextBodyProperties textBodyProperties;
	public TextListStyle listStyle;
	public ShapeStyle shapeStyle;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		ElementHandler handler = null;
		// Fields for children that never appear stay null; a repeated child replaces the previous
		// handler.
		if ("spPr".equals(uri))
		{
			shapeProperties = new ShapeProperties();
			handler = shapeProperties;
		}
		else if ("bodyPr".equals(uri))
		{
			textBodyProperties = new TextBodyProperties();
			handler = textBodyProperties;
		}
		else if ("lstStyle".equals(uri))
		{
			listStyle = new TextListStyle();
			handler = listStyle;
		}
		else if ("style".equals(uri))
		{
			shapeStyle = new ShapeStyle();
			handler = shapeStyle;
		}
		else if ("extLst".equals(uri))
		{
			extensionList = new ExtensionList();
			handler = extensionList;
		}
		else 
			throw new RuntimeException("Element 'CT_DefaultShapeDefinition' sholdn't have child element '" + uri + "'!" );		
		
		return handler;
	}
}
