/*
 * Stores font attributes in a BaseRegistry under numeric ids; FOLLOW_TEXT is an empty shared
 * instance.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A font: its typeface (1701, a StringProperty), pitch family (1702), character set (1703) and
 * panose (0x6A7).
 */
public class PropertyContainer extends BaseRegistry {
    /**
     * The font that follows the text it belongs to (buFontTx).
     */
    public static final PropertyContainer FOLLOW_TEXT = new PropertyContainer();

    /**
     * True when the font names a typeface of its own.
     */
    public boolean isSet() {
        // FOLLOW_TEXT sets no typeface, so it answers false here.
        return getProperty(1701) != null;
    }
}
