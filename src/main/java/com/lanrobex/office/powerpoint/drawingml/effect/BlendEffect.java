/*
 * Reads a required blend mode string and an optional cont child, which becomes an EffectContainer.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

// <xsd:complexType name="CT_BlendEffect">
public class BlendEffect extends ElementHandler
{
	public String blend;
	public EffectContainer container;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
		// Mandatory attributes.
		String blend = attributes.getValue("blend");
		// A missing blend attribute gives null, and new String(null) then throws
		// NullPointerException.
		this.blend = new String(blend);
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		if ("cont".equals(uri))
		{
			// A second cont child replaces the first container.
			container = new EffectContainer();
			return container;
		}
		throw new RuntimeException("Element 'CT_BlendEffect' sholdn't have child element '" + uri + "'!");
	}
}
