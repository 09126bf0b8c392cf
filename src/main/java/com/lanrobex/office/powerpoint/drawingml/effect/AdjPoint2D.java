/*
 * Captures the x and y attributes of a leaf element as unparsed strings, and rejects any nested
 * element by throwing.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

// <xsd:complexType name="CT_AdjPoint2D"> 
public class AdjPoint2D extends ElementHandler
{
	public String xValue;
	public String yValue;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		// Mandatory attributes.
		String x = attributes.getValue("x");
		// Both attributes are required: a missing one makes getValue return null, and the String
		// copy constructor then throws NullPointerException.
		xValue = new String(x);
		String y = attributes.getValue("y");
		yValue = new String(y);
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AdjPoint2D' sholdn't have child element '" + uri + "'!");
	}
}
