/*
 * Parses background properties: one boolean attribute, shadeToTitle, plus child elements for the
 * fill kinds (none, solid, gradient, picture, pattern, group), two forms of effects and an
 * extension list. createChild creates the handler for each child, keeps it in the field for that
 * name and returns it. Nothing here limits the element to one fill or one effect form; if several
 * appear, each field is set independently.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.BlipFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.EffectContainer;
import com.lanrobex.office.powerpoint.drawingml.effect.EffectList;
import com.lanrobex.office.powerpoint.drawingml.effect.GradientFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.GroupFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.NoFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.PatternFill;
import com.lanrobex.office.powerpoint.drawingml.effect.SolidColorFillProperties;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_BackgroundProperties
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class BackgroundProperties extends ElementHandler {
	/**
	 * Inherit Shape Fill Properties.
	 * 
	 * (<code>noFill</code>)
	 */
	public NoFillProperties noFill;
	/**
	 * Solid Fill.
	 * 
	 * (<code>solidFill</code>)
	 */
	public SolidColorFillProperties solidFill;
	/**
	 * Gradient Fill.
	 * 
	 * (<code>gradFill</code>)
	 */
	public GradientFillProperties gradFill;
	/**
	 * Picture Fill.
	 * 
	 * (<code>blipFill</code>)
	 */
	public BlipFillProperties blipFill;
	/**
	 * Pattern Fill.
	 * 
	 * (<code>pattFill</code>)
	 */
	public PatternFill pattFill;
	/**
	 * Group Fill.
	 * 
	 * (<code>grpFill</code>)
	 */
	public GroupFillProperties groupFill;
	/**
	 * Effect List.
	 * 
	 * (<code>effectLst</code>)
	 */
	public EffectList effectList;
	/**
	 * Effect Container.
	 * 
	 * (<code>effectDag</code>)
	 */
	public EffectContainer effectDag;
	/**
	 * Background Properties Extension List.
	 * 
	 * (<code>extLst</code>)
	 */
	public ExtensionList extensions;

	/**
	 * Shade Background to Title.
	 * 
	 * ( 'shadeToTitle' Attribute )
	 */
	public boolean shadeToTitle = false;


	@Override
	public void readAttributes(Attributes attributes) {
		String shadeToTitleStr = attributes.getValue("shadeToTitle");
		if (shadeToTitleStr != null) {
			// Case-insensitive "true" or "1" sets the flag, so "True" gives true and "0" gives
			// false; without the attribute it stays false.
			shadeToTitle = Boolean.parseBoolean(shadeToTitleStr) || "1".equals(shadeToTitleStr);
		}
	}

	/**
	 * Each call makes a fresh handler, so a second child of the same name replaces the first one
	 * in its field and the earlier object is no longer held here.
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("noFill".equals(name)) {
			noFill = new NoFillProperties();
			handler = noFill;
		} else if ("solidFill".equals(name)) {
			solidFill = new SolidColorFillProperties();
			handler = solidFill;
		} else if ("gradFill".equals(name)) {
			gradFill = new GradientFillProperties();
			handler = gradFill;
		} else if ("blipFill".equals(name)) {
			blipFill = new BlipFillProperties();
			handler = blipFill;
		} else if ("pattFill".equals(name)) {
			pattFill = new PatternFill();
			handler = pattFill;
		} else if ("grpFill".equals(name)) {
			groupFill = new GroupFillProperties();
			handler = groupFill;
		} else if ("effectLst".equals(name)) {
			effectList = new EffectList();
			handler = effectList;
		} else if ("effectDag".equals(name)) {
			effectDag = new EffectContainer();
			handler = effectDag;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			handler = extensions;
		} else {
			// A child outside these nine names is rejected with an unchecked exception carrying
			// the element type and the name.
			throw new RuntimeException("Element 'CT_BackgroundProperties' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}

}
