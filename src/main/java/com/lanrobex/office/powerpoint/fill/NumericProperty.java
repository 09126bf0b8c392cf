/*
 * Holds one int scaled so that 100000 is 100%: 50000 is one half and 25000 a quarter.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A percentage or fraction in 1000ths of a percent (100000 = 100%).
 */
public class NumericProperty implements Value {
    private final int value;

    public NumericProperty(int value) {
        this.value = value;
    }

    public static NumericProperty of(int value) {
        return new NumericProperty(value);
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean matches(Value other) {
        // Compares the scaled numbers, so of(50000) matches new NumericProperty(50000).
        return other instanceof NumericProperty && ((NumericProperty) other).value == value;
    }

    @Override
    public String toString() {
        // Prints the raw scaled number, not a percent.
        return String.valueOf(value);
    }
}
