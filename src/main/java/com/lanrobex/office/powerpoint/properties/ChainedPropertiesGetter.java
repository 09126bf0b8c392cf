package com.lanrobex.office.powerpoint.properties;

import com.common.util.debug.Debug;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.AnchorEnum;
import com.lanrobex.office.powerpoint.fill.types.AutoFitType;

/**
 * Lookups go to this object's own properties first and then walk up the parent chain until a value
 * is found or the chain ends.
 */
public class ChainedPropertiesGetter {
    private ColorValue properties;
    private ChainedPropertiesGetter parent;

    public ChainedPropertiesGetter(ColorValue properties) {
        this.properties = properties;
        // New instances and clearParent both fall back to the shared DEFAULTS getter, so a lookup
        // reaches the defaults unless setParent supplies another parent.
        this.parent = ColorValue.DEFAULTS;
    }

    public void setParent(ChainedPropertiesGetter parent) {
        // A null parent ends the chain, and lookups that miss then return null; a parent chain
        // that loops back on itself would recurse without end.
        this.parent = parent;
    }

    public void clearParent() {
        parent = ColorValue.DEFAULTS;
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

    public boolean isAutoSpacing() {
        final int AUTO_SPACING_ID = 0x076e;
        // Casts and unboxes directly, so an id missing from the whole chain throws.
        return ((BoolValue) lookupProperty(AUTO_SPACING_ID)).getValue();
    }

    public boolean isAutoKern() {
        final int AUTO_KERN_ID = 0x0772;
        return ((BoolValue) lookupProperty(AUTO_KERN_ID)).getValue();
    }

    /**
     * Gets the left padding of the text
     */
    public int getInsetLeft() {
        final int ID = 0x0773;
        final IntProperty prop = (IntProperty) lookupProperty(ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets the top padding of the text
     */
    public int getInsetTop() {
        final int ID = 0x0774;

        final IntProperty prop = (IntProperty) lookupProperty(ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets the right padding of the text
     */
    public int getInsetRight() {
        final int ID = 0x0775;

        final IntProperty prop = (IntProperty) lookupProperty(ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets the bottom padding of the text
     */
    public int getInsetBottom() {
        final int ID = 0x0776;
        final IntProperty prop = (IntProperty) lookupProperty(ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets where the text sits in the shape; a body that names none is anchored at the top.
     */
    public AnchorEnum getAnchor() {
        final int ANCHOR_ID = 0x077b;
        final ByteArrayAttr prop = (ByteArrayAttr) lookupProperty(ANCHOR_ID);
        return prop != null ? (AnchorEnum) prop.getValue() : AnchorEnum.TOP_LEFT;
    }

    public AutoFitType getAutoFit() {
        final int AUTO_FIT_ID = 0x077f;
        return (AutoFitType) ((ByteArrayAttr) lookupProperty(AUTO_FIT_ID)).getValue();
    }

    /**
     * Gets the font scale of a normal autofit in thousandths of a percent (100000 is full size).
     */
    public int getFontScale() {
        final int FONT_SCALE_ID = 0x0780;
        return ((NumericProperty) lookupProperty(FONT_SCALE_ID)).getValue();
    }

}
