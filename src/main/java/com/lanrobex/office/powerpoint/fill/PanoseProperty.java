/*
 * Holds the bytes as given and matches them by content.
 */
package com.lanrobex.office.powerpoint.fill;

import java.util.Arrays;

/**
 * A font's PANOSE classification, as the bytes of its hexadecimal text.
 */
public class PanoseProperty implements Value {
    private final byte[] value;

    public PanoseProperty(byte[] value) {
        this.value = value;
    }

    @Override
    public boolean matches(Value other) {
        // Arrays.equals compares element by element, and two null arrays count as equal.
        return other instanceof PanoseProperty && Arrays.equals(((PanoseProperty) other).value, value);
    }
}
