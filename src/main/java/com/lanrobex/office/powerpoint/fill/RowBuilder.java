/*
 * Gives rows a shared DEFAULT with height 0 under unit tag 2, EMU.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A table row's properties: its height (1101).
 */
public class RowBuilder extends PropertyValue {
    public static final RowBuilder DEFAULT = new RowBuilder();

    static {
        DEFAULT.setProperty(1101, IntProperty.of(2, 0));
    }
}
