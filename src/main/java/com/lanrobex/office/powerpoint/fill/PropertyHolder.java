/*
 * Wraps a ColorSource so a property can put off its value until resolve is called with a
 * ChartDataTable as the theme.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

/**
 * A property whose value comes from a colour source, resolved against the theme when read.
 */
public class PropertyHolder implements Value {
    private final ColorSource source;

    private PropertyHolder(ColorSource source) {
        this.source = source;
    }

    public static PropertyHolder of(ColorSource source) {
        return new PropertyHolder(source);
    }

    public Value resolve(ChartDataTable theme) {
        return source.resolve(theme);
    }

    @Override
    public boolean matches(Value other) {
        // Matches only when both wrap the very same source object.
        return other instanceof PropertyHolder && ((PropertyHolder) other).source == source;
    }
}
