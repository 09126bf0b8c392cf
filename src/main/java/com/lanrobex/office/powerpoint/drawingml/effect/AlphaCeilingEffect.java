/*
 * Stands for an element with no attributes and no allowed children: readAttributes reads nothing
 * and createChild throws for any child name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

// <xsd:complexType name="CT_AlphaCeilingEffect">
public class AlphaCeilingEffect extends ElementHandler
{
	@Override
	public void readAttributes(Attributes attributes)
	{
	}

	@Override
	public ElementHandler createChild(String uri)
	{
		throw new RuntimeException("Element 'CT_AlphaCeilingEffect' sholdn't have child element '" + uri + "'!");
	}

}
