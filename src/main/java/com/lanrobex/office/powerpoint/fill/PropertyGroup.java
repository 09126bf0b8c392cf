/*
 * Holds a dash pattern as an int array; NONE and SOLID both have an empty one.
 */
package com.lanrobex.office.powerpoint.fill;

import java.util.Arrays;

/**
 * A line's dash: its pattern of dash and gap lengths in multiples of the line width.
 */
public class PropertyGroup implements Value {
    /**
     * No line at all.
     */
    public static final PropertyGroup NONE = new PropertyGroup(new int[0]) {
    };

    /**
     * An unbroken line.
     */
    public static final PropertyGroup SOLID = new PropertyGroup(new int[0]) {
    };

    private final int[] pattern;

    public PropertyGroup(int[] pattern) {
        this.pattern = pattern;
    }

    public int[] getDashPattern() {
        // Returns a copy, so callers cannot change the stored pattern through it.
        return pattern.clone();
    }

    @Override
    public boolean matches(Value other) {
        // Requiring the same runtime class keeps NONE, SOLID and a plain empty pattern from
        // matching each other, since the first two are separate anonymous subclasses.
        return other != null && other.getClass() == getClass()
                && Arrays.equals(pattern, ((PropertyGroup) other).pattern);
    }
}
