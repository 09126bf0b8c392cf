/*
 * Reads the required thresh attribute of a leaf element as an int, and throws on any child
 * element.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

//<xsd:complexType name="CT_BiLevelEffect">
public class BiLevelEffect extends ElementHandler
{
	public int threshold;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		String value = attributes.getValue("thresh");
		// With no thresh attribute, Integer.parseInt receives null and throws
		// NumberFormatException.
		this.threshold = Integer.parseInt(value);
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_BiLevelEffect' sholdn't have child element '" + uri + "'!");
	}

}
