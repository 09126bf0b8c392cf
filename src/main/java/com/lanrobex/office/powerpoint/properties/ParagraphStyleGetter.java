/*
 * Resolves paragraph style properties through a chain of getters. lookupProperty checks this
 * getter's ColorValue3 and, when a key is absent, asks the parent, recursing until a value is
 * found or the chain ends at null. Each public getter casts the found value to the type stored
 * under its key and unwraps it.
 */
package com.lanrobex.office.powerpoint.properties;

import com.common.util.debug.Debug;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.fill.PropertyGroup;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.BorderStyle;
import com.lanrobex.office.powerpoint.fill.types.ParagraphBulletStyle;
import com.lanrobex.office.powerpoint.fill.types.SpacingStyle;

public class ParagraphStyleGetter {
	private ColorValue3 properties;
	private ParagraphStyleGetter parent;

    public ParagraphStyleGetter(ColorValue3 properties) {
		this.properties = properties;
		// A new getter starts linked to ColorValue3.DEFAULTS, so lookups fall back to it until
		// setParent replaces the link; setParent(null) ends the chain here.
		this.parent = ColorValue3.DEFAULTS;
    }
    
    public void setParent(ParagraphStyleGetter parent) {
    	this.parent = parent;
    }
    
    /**
     * Returns the parent when one is linked, and this getter itself at the end of a chain.
     */
    public ParagraphStyleGetter getBaseProperties() {
    	return parent != null ? parent : this;
    }

    private Value lookupProperty(int propertyId) {
    	Value v = properties.getProperty(propertyId);
    	if (v == null && parent != null) {
    		v = parent.lookupProperty(propertyId);
    	}
    	return v;
}

	/**
	 * Returns the anchor offset.
	 * 
	 * @return The anchor offset.
	 */
	public int getAnchor() {
		final int ANCHOR_ID = 0x0709;
		IntProperty prop = (IntProperty) lookupProperty(ANCHOR_ID);
		// The anchor must be an IntProperty with type code 2. A key absent along the whole chain
		// leaves prop null, and getType then throws.
		Debug.assertTrue(prop.getType() == 2);
		return prop.getValue();
	}

	/**
	 * Returns the bullet style.
	 * 
	 * @return The bullet style.
	 */
	public ParagraphBulletStyle getParagraphBulletStyle() {
		final int BULLET_STYLE_ID = 0x070A;
		final ByteArrayAttr prop = (ByteArrayAttr) lookupProperty(BULLET_STYLE_ID);
		return (ParagraphBulletStyle) prop.getValue();
	}

	/**
	 * This and getParagraphProperties return the found value without unwrapping it, or null when
	 * no getter in the chain holds the key.
	 */
	public PropertyGroup getPropertyGroup() {
		return (PropertyGroup) lookupProperty(0x070B);
	}

	/**
	 * Returns the paragraph properties.
	 * 
	 * @return The paragraph properties.
	 */
	public Fill getParagraphProperties() {
	    return (Fill) lookupProperty(0x070C);
	    
	}

	/**
	 * Returns the border style.
	 * 
	 * @return The border style.
	 */
	public BorderStyle getBorderStyle() {
		final int BORDER_STYLE_ID = 0x0713;
		ByteArrayAttr prop = (ByteArrayAttr) lookupProperty(BORDER_STYLE_ID);
		return (BorderStyle) prop.getValue();
	}

	/**
	 * Returns the level.
	 * 
	 * @return The level.
	 */
	public int getLevel() {
		NumericProperty prop = (NumericProperty) lookupProperty(0x0714);
		return prop.getValue();
	}

	/**
	 * Returns the spacing style.
	 * 
	 * @return The spacing style.
	 */
	public SpacingStyle getSpacingStyle() {
		ByteArrayAttr prop = (ByteArrayAttr) lookupProperty(0x0715);
		return (SpacingStyle) prop.getValue();
	}

}
