/*
 * Gives typed access to paragraph properties held by a subclass: each getter passes a fixed key to
 * the abstract lookupProperty, casts the result to the wrapper type stored under that key and
 * unwraps it. Several keys back two getters, one returning the wrapper's type code and the other
 * its value, so callers read both halves of one IntProperty. Only getIndentLevel supplies a
 * default. The other unwrapping getters expect lookupProperty to find the key, while getTabStops
 * and getShadowEffect pass a missing value through as null.
 */
package com.lanrobex.office.powerpoint.properties;

import com.common.util.debug.Debug;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.ShadowEffect;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.TabStops;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.ParagraphAlignment;

/**
 * Base class for paragraph properties
 * 
 */
public abstract class ParagraphGetterBase {
    /**
     * Looks up the property with the given identifier.
     */
    protected abstract Value lookupProperty(int propertyId);

    /**
     * Every getter below routes its key through here to the subclass's lookupProperty.
     */
    private Value getProperty(int id) {
        return lookupProperty(id);
    }

    /**
     * Returns space before the paragraph
     * 
     * @return The space before
     */
    public int getSpacingBefore() {
        final int SPACINGBEFORE_ID = 0x00c9;
        final IntProperty prop = (IntProperty) getProperty(SPACINGBEFORE_ID);
        // Spacing is accepted only as an IntProperty whose type code is 2, checked through
        // Debug.verify before the value is read.
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Returns space after the paragraph
     */
    public int getSpacingAfter() {
        final int SPACINGAFTER_ID = 0x00ca;
        final IntProperty prop = (IntProperty) getProperty(SPACINGAFTER_ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Returns indent level, or 0 if none is set.
     * 
     * @return The level
     */
    public int getIndentLevel() {
        final int LEVEL_ID = 0x00cb;
        final GradientPosition levelProp = (GradientPosition) getProperty(LEVEL_ID);
        // An absent level entry yields 0 rather than a NullPointerException from getValue.
        if (levelProp == null) {
            return 0;
        }
        return levelProp.getValue();
    }

    /**
     * Returns line spacing
     */
    public int getLineSpacing() {
        final int LINE_SPACING_ID = 0x00cc;
        final IntProperty prop = (IntProperty) getProperty(LINE_SPACING_ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Returns alignment of the paragraph
     */
    public ParagraphAlignment getAlignmentStyle() {
        // Key 205 is written in decimal, unlike its neighbours; the ByteArrayAttr found there must
        // wrap a ParagraphAlignment.
        return (ParagraphAlignment) ((ByteArrayAttr) getProperty(205)).getValue();
    }

    /**
     * Returns true if the text runs right to left
     */
    public boolean isRightToLeft() {
        final int RIGHT_TO_LEFT_ID = 0x00cf;
        return ((BoolValue) getProperty(RIGHT_TO_LEFT_ID)).getValue();
    }

    /**
     * Reads the type code of the IntProperty under the same key as getIndentValue; the two
     * together describe one setting.
     */
    public int getIndentType() {
        final int INDENT_TYPE_ID = 0x00d4;
        return ((IntProperty) getProperty(INDENT_TYPE_ID)).getType();
    }

    public int getIndentValue() {
        final int INDENT_TYPE_ID = 0x00d4;
        return ((IntProperty) getProperty(INDENT_TYPE_ID)).getValue();
    }

    public int getTabsType() {
        final int TABS_TYPE_ID = 0x00d5;
        return ((IntProperty) getProperty(TABS_TYPE_ID)).getType();
    }

    public int getTabsValue() {
        final int TABS_TYPE_ID = 0x00d5;
        return ((IntProperty) getProperty(TABS_TYPE_ID)).getValue();
    }

    /**
     * Returns the spacing type
     * 
     * @return The spacing type
     */
    public int getSpacingType() {
        final int SPACING_TYPE_ID = 0x00d6;
        return ((IntProperty) getProperty(SPACING_TYPE_ID)).getType();
    }

    /**
     * Returns the spacing value
     * 
     * @return The spacing value
     */
    public int getSpacingValue() {
        final int SPACING_TYPE_ID = 0x00d6;
        return ((IntProperty) getProperty(SPACING_TYPE_ID)).getValue();
    }

    /**
     * The stored FillColor is resolved with the caller's ColorResolver, so the returned int
     * depends on the resolver passed in.
     */
    public int getIndentWidth(ColorResolver resolver) {
        final int INDENT_WIDTH_ID = 0x00d7;
        return ((FillColor) getProperty(INDENT_WIDTH_ID)).resolve(resolver);
    }

    /**
     * hasFlag, getFlagType and getFlagValue all read the one IntProperty under this key.
     */
    public boolean hasTextFlag() {
        final int TEXT_FLAG_ID = 0x00d8;
        return ((IntProperty) getProperty(TEXT_FLAG_ID)).hasFlag();
    }

    public int getFlagType() {
        final int TEXT_FLAG_ID = 0x00d8;
        return ((IntProperty) getProperty(TEXT_FLAG_ID)).getType();
    }

    public int getFlagValue() {
        final int TEXT_FLAG_ID = 0x00d8;
        return ((IntProperty) getProperty(TEXT_FLAG_ID)).getValue();
    }

    /**
     * The ColorValue4 under this key wraps a PropertyContainer; this reports that container's own
     * set state rather than whether the key exists.
     */
    public boolean isLatinFontSet() {
        final int LATIN_FONT_ID = 0x00d9;
        return ((PropertyContainer) ((ColorValue4) getProperty(LATIN_FONT_ID))
                .getValue()).isSet();
    }

    public String getFontName() {
        final int LATIN_FONT_ID = 0x00d9;
        // The font name sits one level deeper, under key 1701 of the wrapped container. A missing
        // inner entry yields null, but the outer entry must exist.
        final StringProperty tab = (StringProperty) ((PropertyContainer) ((ColorValue4) getProperty(LATIN_FONT_ID))
                .getValue()).getProperty(1701);
        return tab != null ? tab.getValue() : null;
    }

    public TabStops getTabStops() {
        final int TAB_STOP_ID = 0x00da;
        // Returns the stored TabStops as is, or null when lookupProperty finds nothing.
        return (TabStops) getProperty(TAB_STOP_ID);
    }

    /**
     * @return The shadow
     */
    public ShadowEffect getShadowEffect() {
        final int PARAGRAPH_SHADOW_ID = 0x00db;
        return (ShadowEffect) getProperty(PARAGRAPH_SHADOW_ID);
    }

}
