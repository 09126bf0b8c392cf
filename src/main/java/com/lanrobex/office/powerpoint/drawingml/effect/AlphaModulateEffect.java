/*
 * Parses an element with no attributes whose only allowed child is cont, which is built as an
 * EffectContainer and held in container.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

//<xsd:complexType name="CT_AlphaModulateEffect">
public class AlphaModulateEffect extends ElementHandler
{
	public EffectContainer container;
	
	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	
	@Override
	public ElementHandler createChild(String uri)
	{
		if ("cont".equals(uri))
		{
			// A second cont child replaces the earlier container instead of adding to it.
			container = new EffectContainer();
			return container;
		}
		throw new RuntimeException("Element 'CT_AlphaModulateEffect' sholdn't have child element '" + uri + "'!");
	}
}
