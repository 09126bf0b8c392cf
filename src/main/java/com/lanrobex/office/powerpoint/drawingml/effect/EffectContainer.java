/*
 * Parses an effect container element into a tree: each child becomes a new handler appended to a
 * list chosen by element name, and a "cont" child becomes another EffectContainer, so containers
 * can nest to any depth. The "type" and "name" attributes are optional; type defaults to "sib" and
 * name stays null. Unlike EffectList, every effect kind is kept in a list, so repeated effects of
 * one kind all survive, but the order between kinds is lost. Unknown child names raise a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class EffectContainer extends ElementHandler {
	/**
	 * Holds nested EffectContainer handlers, one per "cont" child; each parses its own children
	 * the same way, which is how the recursion proceeds.
	 */
	public List containers = new ArrayList();
	/**
	 * Holds EffectReference handlers, one per "effect" child.
	 */
	public List effects = new ArrayList();
	public List alphaBiLevels = new ArrayList();
	public List alphaCeilings = new ArrayList();
	public List alphaFloors = new ArrayList();
	public List alphaInverses = new ArrayList();
	public List alphaModulates = new ArrayList();
	public List alphaModulateFixeds = new ArrayList();
	public List alphaOutsets = new ArrayList();
	public List alphaReplaces = new ArrayList();
	public List biLevels = new ArrayList();
	public List blends = new ArrayList();
	public List blurs = new ArrayList();
	public List colorChanges = new ArrayList();
	public List colorReplaces = new ArrayList();
	public List duotones = new ArrayList();
	public List fills = new ArrayList();
	public List fillOverlays = new ArrayList();
	public List glows = new ArrayList();
	public List grayscales = new ArrayList();
	public List hsls = new ArrayList();
	public List innerShadows = new ArrayList();
	public List luminances = new ArrayList();
	public List outerShadows = new ArrayList();
	public List presetShadows = new ArrayList();
	public List reflections = new ArrayList();
	public List relativeOffsets = new ArrayList();
	public List softEdges = new ArrayList();
	public List tints = new ArrayList();
	public List transforms = new ArrayList();
	/**
	 * This default stays when the element has no "type" attribute; otherwise the attribute text is
	 * stored as given, with no check against allowed values.
	 */
	public String type = "sib";
	/**
	 * Stays null unless a "name" attribute is present.
	 */
	public String name;

	@Override
	public void readAttributes(Attributes attributes) {
		String value = attributes.getValue("type");
		if (value != null) {
			this.type = new String(value);
		}
		value = attributes.getValue("name");
		if (value != null)
			this.name = new String(value);
	}

	@Override
	public ElementHandler createChild(String uri) {
		// Names are tested with equals on the literal, so a null uri matches no branch and reaches
		// the RuntimeException, whose message then contains "null".
		ElementHandler handler = null;
		// Each branch creates the handler, appends it and returns it, so a list grows by one per
		// child; for example, three "blur" children and one "glow" leave three entries in blurs
		// and one in glows.
		if ("cont".equals(uri)) {
			handler = new EffectContainer();
			this.containers.add(handler);
		} else if ("effect".equals(uri)) {
			handler = new EffectReference();
			this.effects.add(handler);
		} else if ("alphaBiLevel".equals(uri)) {
			handler = new AlphaBiLevelEffect();
			this.alphaBiLevels.add(handler);
		} else if ("alphaCeiling".equals(uri)) {
			handler = new AlphaCeilingEffect();
			this.alphaCeilings.add(handler);
		} else if ("alphaFloor".equals(uri)) {
			handler = new AlphaFloorEffect();
			this.alphaFloors.add(handler);
		} else if ("alphaInv".equals(uri)) {
			handler = new AlphaInverseEffect();
			this.alphaInverses.add(handler);
		} else if ("alphaMod".equals(uri)) {
			handler = new AlphaModulateEffect();
			this.alphaModulates.add(handler);
		} else if ("alphaModFix".equals(uri)) {
			handler = new AlphaModulateFixedEffect();
			this.alphaModulateFixeds.add(handler);
		} else if ("alphaOutset".equals(uri)) {
			handler = new AlphaOutsetEffect();
			this.alphaOutsets.add(handler);
		} else if ("alphaRepl".equals(uri)) {
			handler = new AlphaReplaceEffect();
			this.alphaReplaces.add(handler);
		} else if ("biLevel".equals(uri)) {
			handler = new BiLevelEffect();
			this.biLevels.add(handler);
		} else if ("blend".equals(uri)) {
			handler = new BlendEffect();
			this.blends.add(handler);
		} else if ("blur".equals(uri)) {
			handler = new BlurEffect();
			this.blurs.add(handler);
		} else if ("clrChange".equals(uri)) {
			handler = new ColorChangeEffect();
			this.colorChanges.add(handler);
		} else if ("clrRepl".equals(uri)) {
			handler = new ColorReplaceEffect();
			this.colorReplaces.add(handler);
		} else if ("duotone".equals(uri)) {
			handler = new DuotoneEffect();
			this.duotones.add(handler);
		} else if ("fill".equals(uri)) {
			handler = new FillEffect();
			this.fills.add(handler);
		} else if ("fillOverlay".equals(uri)) {
			handler = new FillOverlayEffect();
			this.fillOverlays.add(handler);
		} else if ("glow".equals(uri)) {
			handler = new GlowEffect();
			this.glows.add(handler);
		} else if ("grayscl".equals(uri)) {
			handler = new GrayscaleEffect();
			this.grayscales.add(handler);
		} else if ("hsl".equals(uri)) {
			handler = new HslEffect();
			this.hsls.add(handler);
		} else if ("innerShdw".equals(uri)) {
			handler = new InnerShadowEffect();
			this.innerShadows.add(handler);
		} else if ("lum".equals(uri)) {
			handler = new LuminanceEffect();
			this.luminances.add(handler);
		} else if ("outerShdw".equals(uri)) {
			handler = new OuterShadowEffect();
			this.outerShadows.add(handler);
		} else if ("prstShdw".equals(uri)) {
			handler = new PresetShadowEffect();
			this.presetShadows.add(handler);
		} else if ("reflection".equals(uri)) {
			handler = new ReflectionEffect();
			this.reflections.add(handler);
		} else if ("relOff".equals(uri)) {
			handler = new RelativeOffsetEffect();
			this.relativeOffsets.add(handler);
		} else if ("softEdge".equals(uri)) {
			handler = new SoftEdgesEffect();
			this.softEdges.add(handler);
		} else if ("tint".equals(uri)) {
			handler = new TintEffect();
			this.tints.add(handler);
		} else if ("xfrm".equals(uri)) {
			handler = new TransformEffect();
			this.transforms.add(handler);
		} else {
			throw new RuntimeException(
					"Element 'CT_EffectContainer' sholdn't have child element '"
							+ uri + "'!");
		}

		return handler;
	}
}
