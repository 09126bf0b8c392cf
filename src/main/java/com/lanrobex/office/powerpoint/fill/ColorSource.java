/*
 * Defines a value that is worked out per theme: resolve gives the value under a given
 * ChartDataTable, and toColor gives the colour the reference carries.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

import java.io.Serializable;

/**
 * A value that depends on the theme it is drawn with, such as a style reference into the theme's
 * fill, line or font lists, with the colour the reference carries.
 */
public abstract class ColorSource implements Serializable {
    /**
     * The value this source stands for under the theme.
     */
    public abstract Value resolve(ChartDataTable theme);

    /**
     * The colour the reference carries (the style colour), or null.
     */
    public abstract FillColor toColor();

    /**
     * A source that gives the same value under every theme and carries no colour.
     */
    public static ColorSource of(final Value value) {
        // The anonymous source ignores its theme argument and returns the captured value on every
        // call, so resolve may be passed null. Its toColor always gives null.
        return new ColorSource() {
            @Override
            public Value resolve(ChartDataTable theme) {
                return value;
            }

            @Override
            public FillColor toColor() {
                return null;
            }
        };
    }
}
