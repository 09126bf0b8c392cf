/*
 * Gives tables a shared DEFAULT whose static block turns off the seven flags and leaves the fill
 * and the table style unset.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A table's properties (tblPr), 1001 to 1010: right to left (1001), the style flags first row,
 * first column, last row, last column, banded rows and banded columns (1002 to 1007), the fill
 * (1008) and the table style (1010).
 */
public class PropertyContainer2 extends PropertyValue {
    /**
     * No flag set: a table styles no part of itself unless it says so.
     */
    public static final PropertyContainer2 DEFAULT = new PropertyContainer2();

    static {
        // The bound is inclusive: 1001 through 1007, seven ids in all.
        for (int id = 1001; id <= 1007; id++) {
            DEFAULT.setProperty(id, BoolValue.FALSE);
        }
    }
}
