/*
 * Fills one shared cell defaults bag in a static block at class load.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.fill.types.TextDirection;
import com.lanrobex.office.powerpoint.fill.types.TextOverflow;

/**
 * A table cell's properties (tcPr), 501 to 519: width (501), merge (503), column span (504), fill
 * (506), margins top, bottom, left and right (507 to 510), the borders top, left, bottom, right and
 * the two diagonals (511 to 516), text direction (517), anchor (518) and overflow (519).
 */
public class DefaultProperties extends PropertyValue {
    /**
     * DrawingML's cell defaults: margins of 0.05" top and bottom and 0.1" left and right,
     * horizontal text that is clipped. Fill and borders stay unset, so the table style gives them.
     */
    public static final DefaultProperties INSTANCE = new DefaultProperties();

    static {
        // Static initializers run in textual order, so this block runs after INSTANCE is assigned.
        // Moving it above the field would dereference null.
        INSTANCE.setProperty(501, IntProperty.of(2, 0));
        // In EMUs, 45720 is 0.05 inch for top and bottom (507, 508), and 91440 is 0.1 inch for
        // left and right (509, 510).
        INSTANCE.setProperty(507, IntProperty.of(2, 45720));
        INSTANCE.setProperty(508, IntProperty.of(2, 45720));
        INSTANCE.setProperty(509, IntProperty.of(2, 91440));
        INSTANCE.setProperty(510, IntProperty.of(2, 91440));
        INSTANCE.setProperty(517, ByteArrayAttr.of(TextDirection.Horizontal));
        INSTANCE.setProperty(519, ByteArrayAttr.of(TextOverflow.Clip));
    }
}
