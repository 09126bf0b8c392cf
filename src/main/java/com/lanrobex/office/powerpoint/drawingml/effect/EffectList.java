/*
 * Parses an effect list whose eight allowed child elements each map to one field holding a new
 * effect handler, such as "blur" to BlurEffect and "outerShdw" to OuterShadowEffect. It reads no
 * attributes and throws a RuntimeException for any other child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class EffectList extends ElementHandler
{
	public BlurEffect blur;
	public FillOverlayEffect fillOverlay;
	public GlowEffect glow;
	public InnerShadowEffect innerShadow;
	public OuterShadowEffect outerShadow;
	public PresetShadowEffect presetShadow;
	public ReflectionEffect reflection;
	public SoftEdgesEffect softEdge;

	@Override
	public void readAttributes(Attributes attributes)
	{
	}
	@Override
	public ElementHandler createChild(String uri)
	{
		// Each kind holds at most one handler: a second "glow" child replaces the first, unlike
		// EffectContainer, which appends every occurrence to a list; kinds that never appear stay
		// null.
		ElementHandler handler = null;
		if ("blur".equals(uri))
		{
			blur = new BlurEffect();
			handler = blur;
		}
		else if ("fillOverlay".equals(uri))
		{
			fillOverlay = new FillOverlayEffect();
			handler = fillOverlay;
		}
		else if ("glow".equals(uri))
		{
			glow = new GlowEffect();
			handler = glow;
		}
		else if ("innerShdw".equals(uri))
		{
			innerShadow = new InnerShadowEffect();
			handler = innerShadow;
		}
		else if ("outerShdw".equals(uri))
		{
			outerShadow = new OuterShadowEffect();
			handler = outerShadow;
		}
		else if ("prstShdw".equals(uri))
		{
			presetShadow = new PresetShadowEffect();
			handler = presetShadow;
		}
		else if ("reflection".equals(uri))
		{
			reflection = new ReflectionEffect();
			handler = reflection;
		}
		else if ("softEdge".equals(uri))
		{
			softEdge = new SoftEdgesEffect();
			handler = softEdge;
		}
		else 
			throw new RuntimeException("Element 'CT_EffectList' sholdn't have child element '" + uri + "'!" );		
		
		return handler;
	}
}
