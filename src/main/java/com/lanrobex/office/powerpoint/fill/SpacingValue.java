/*
 * Holds one long as an immutable Value; valueOf builds a new instance on each call, and toString
 * prints the bare number.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A spacing given as a whole number of the unit its owner states (e.g. a row or column spacing).
 */
public class SpacingValue implements Value {
    private final long value;

    private SpacingValue(long value) {
        this.value = value;
    }

    public static SpacingValue valueOf(long value) {
        return new SpacingValue(value);
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public boolean matches(Value other) {
        // Matches on the number alone; the unit belongs to the owner, so it is not compared here.
        return other instanceof SpacingValue && ((SpacingValue) other).value == value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
