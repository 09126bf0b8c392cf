package com.lanrobex.office.powerpoint.properties;

import com.common.util.debug.Debug;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.fill.Value;

/**
 * Base class for paragraph properties
 * 
 */
public class ParagraphPropertiesGetter {
    /**
     * Same chained lookup as the other getters: own attributes first, then the parent chain,
     * starting from AttributeSet.DEFAULTS.
     */
    private AttributeSet properties;
    private ParagraphPropertiesGetter parent;

    public ParagraphPropertiesGetter(AttributeSet properties) {
        this.properties = properties;
        this.parent = AttributeSet.DEFAULTS;
    }

    public void setParent(ParagraphPropertiesGetter parent) {
        this.parent = parent;
    }

    /**
     * Looks up the property with the given identifier.
     */
    private Value lookupProperty(int propertyId) {
        Value v = properties.getProperty(propertyId);
        if (v == null && parent != null) {
            v = parent.lookupProperty(propertyId);
        }
        return v;
    }

    /**
     * Returns the indent level
     */
    public int getIndentLevel() {
        final int INDENT_LEVEL_ID = 0x07d1;
        // The indent level is read from a StringAttr whose getValue supplies the int returned
        // here.
        return ((StringAttr) lookupProperty(INDENT_LEVEL_ID)).getValue();
    }

    /**
     * Returns true if bullets must be displayed
     */
    public boolean isBulletVisible() {
        final int BULLET_VISIBLE_ID = 0x07d2;
        // Only an exact match with TRUE counts as visible.
        return ((BoolValue)lookupProperty(BULLET_VISIBLE_ID)).matches(BoolValue.TRUE);

    }

    /**
     * Returns true if the text is underlined.
     */
    public boolean isUnderlineOn() {
        final int UNDERLINE_ID = 0x07d3;
        return ((BoolValue) lookupProperty(UNDERLINE_ID)).matches(BoolValue.TRUE);
    }

    /**
     * All inset, tab and spacing values here share the type-2 assertion; the value is returned
     * even if the assertion fails.
     */
    private int getIntProperty(int propertyId) {
        final IntProperty prop = (IntProperty) lookupProperty(propertyId);
        Debug.assertTrue(prop.getType() == 2);
        return prop.getValue();
    }

    public int getLeftInset() {
        final int LEFT_INSET_ID = 0x07d4;
        return getIntProperty(LEFT_INSET_ID);
    }

    /**
     * Returns the right margin
     */
    public int getRightInset() {
        final int RIGHT_INSET_ID = 0x07d5;
        return getIntProperty(RIGHT_INSET_ID);
    }

    /**
     * Returns the top margin
     * 
     * @return The top margin
     */
    public int getTopInset() {
        final int TOP_INSET_ID = 0x07d6;
        return getIntProperty(TOP_INSET_ID);
    }

    /**
     * Returns the bottom margin
     * 
     * @return The bottom margin
     */
    public int getBottomInset() {
        final int BOTTOM_INSET_ID = 0x07d7;
        return getIntProperty(BOTTOM_INSET_ID);
    }

    /**
     * Returns the width of tabs.
     */
    public int getTabSize() {
        final int TAB_SIZE_ID = 0x07d8;
        return getIntProperty(TAB_SIZE_ID);
    }

    /**
     * Returns the paragraph indent.
     */
    public int getIndentAmount() {
        final int INDENT_AMOUNT_ID = 0x07d9;
        return getIntProperty(INDENT_AMOUNT_ID);
    }

    /**
     * Returns line spacing.
     */
    public int getSpacingLine() {
        final int SPACING_LINE_ID = 0x07da;
        return getIntProperty(SPACING_LINE_ID);
    }

    /**
     * Returns line spacing in percent.
     */
    public int getSpacingPercent() {
        final int SPACING_PERCENT_ID = 0x07db;
        return getIntProperty(SPACING_PERCENT_ID);
    }

}
