/*
 * Holds one immutable double as a Value, built only through create, which makes a fresh instance
 * on each call.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A real number, such as an axis bound or a logarithm base.
 */
public class DoubleAttr implements Value {
    private final double value;

    private DoubleAttr(double value) {
        this.value = value;
    }

    public static DoubleAttr create(double value) {
        return new DoubleAttr(value);
    }

    public double getValue() {
        return this.value;
    }

    @Override
    public boolean matches(Value other) {
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        return other instanceof DoubleAttr && Double.compare(((DoubleAttr) other).value, value) == 0;
    }
}
