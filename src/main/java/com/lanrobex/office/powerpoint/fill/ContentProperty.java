/*
 * Reads a table style's id from property 2401. DEFAULT is an empty bag, so every lookup on it
 * gives null.
 */
package com.lanrobex.office.powerpoint.fill;

import java.util.UUID;

/**
 * A table style: its id (2401, a UuidValue), name (2402), background (2403) and the part styles
 * whole table, bands, first and last rows and columns and the corner cells (2405 to 2417), each a
 * ColorReference wrapped in a ColorValue4.
 */
public class ContentProperty extends BaseRegistry {
    /**
     * The style of a table that names none: it styles nothing.
     */
    public static final ContentProperty DEFAULT = new ContentProperty();

    /**
     * Null when the style has no id.
     */
    public UUID getId() {
        // A value of another type stored under 2401 throws ClassCastException here.
        UuidValue id = (UuidValue) getProperty(2401);
        return id != null ? id.getValue() : null;
    }
}
