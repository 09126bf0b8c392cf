/*
 * Holds one int angle as an immutable Value: 5400000 is 90 degrees and 21600000 a full turn.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * An angle in 60000ths of a degree.
 */
public class StringAttr implements Value {
    private final int value;

    public StringAttr(int value) {
        this.value = value;
    }

    public static StringAttr of(int value) {
        return new StringAttr(value);
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean matches(Value other) {
        // Compares the raw angle, so 0 and 21600000 do not match.
        return other instanceof StringAttr && ((StringAttr) other).value == value;
    }
}
