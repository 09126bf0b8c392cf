/*
 * Holds one immutable int as a Value; of and valueOf are the same factory, each building a new
 * instance, and DEFAULT holds 0.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A plain whole number (a level, an index, a count, a position).
 */
public class GradientPosition implements Value {
    public static final GradientPosition DEFAULT = new GradientPosition(0);

    private final int value;

    private GradientPosition(int value) {
        this.value = value;
    }

    public static GradientPosition of(int value) {
        return new GradientPosition(value);
    }

    public static GradientPosition valueOf(int value) {
        return of(value);
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean matches(Value other) {
        // Compares numbers, not identity, so GradientPosition.of(0) matches DEFAULT even though it
        // is a different object.
        return other instanceof GradientPosition && ((GradientPosition) other).value == value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
