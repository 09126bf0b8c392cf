/*
 * Builds a shared DEFAULT layout in a static block, filling the target, the four modes and the
 * width and height values, and leaving the x and y values (3006, 3007) unset.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.fill.types.LayoutMode;
import com.lanrobex.office.powerpoint.fill.types.LayoutTarget;

/**
 * A chart element's manual layout: its target (3001), the modes of x, y, width and height (3002 to
 * 3005) and their values (3006 to 3009).
 */
public class LayoutProperties extends BaseRegistry {

    /**
     * The file format's defaults: the outer plot area, and every value a factor; and the width and
     * height a plot area laid out automatically takes, four fifths of the chart's.
     */
    public static final LayoutProperties DEFAULT = new LayoutProperties();

    static {
        DEFAULT.setProperty(3001, ByteArrayAttr.of(LayoutTarget.Outer));
        // The bound is inclusive, so ids 3002, 3003, 3004 and 3005 each get Factor.
        for (int id = 3002; id <= 3005; id++) {
            DEFAULT.setProperty(id, ByteArrayAttr.of(LayoutMode.Factor));
        }
        DEFAULT.setProperty(3008, DoubleAttr.create(0.8));
        DEFAULT.setProperty(3009, DoubleAttr.create(0.8));
    }
}
