/*
 * Builds the default transform once, at class load. It is a bag with rotation zero, both flips
 * false and ids 2004 to 2011 set to zero. The bag is wrapped in a ParagraphPropertiesGetter whose
 * parent is null, so a lookup that reaches it stops there.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.properties.ParagraphPropertiesGetter;

/**
 * A shape's transform (xfrm): rotation (2001), horizontal and vertical flip (2002, 2003), offset
 * (2004, 2005), extent (2006, 2007), child offset (2008, 2009) and child extent (2010, 2011).
 */
public class AttributeSet extends BaseRegistry {
    /**
     * The end of every transform chain: no rotation or flip, and zero offsets and extents.
     */
    public static final ParagraphPropertiesGetter DEFAULTS;

    static {
        AttributeSet defaults = new AttributeSet();
        defaults.setProperty(2001, StringAttr.of(0));
        defaults.setProperty(2002, BoolValue.FALSE);
        defaults.setProperty(2003, BoolValue.FALSE);
        // The loop covers eight ids: the offset, extent, child offset and child extent pairs.
        for (int id = 2004; id <= 2011; id++) {
            defaults.setProperty(id, IntProperty.of(2, 0));
        }
        ParagraphPropertiesGetter getter = new ParagraphPropertiesGetter(defaults);
        getter.setParent(null);
        DEFAULTS = getter;
    }
}
