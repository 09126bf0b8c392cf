/*
 * Boolean value with two shared instances: of returns one of them, so equal booleans give the same
 * object, and matches compares the wrapped flag.
 */
package com.lanrobex.office.powerpoint.fill;

public class BoolValue implements Value {
    public static final BoolValue FALSE;
    public static final BoolValue TRUE;
    private boolean value;

    private BoolValue(boolean value) {
        this.value = value;
    }

    public static BoolValue of(boolean value) {
        return value ? TRUE : FALSE;
    }

    @Override
    public boolean matches(Value other) {
        return other instanceof BoolValue && this.value == ((BoolValue) other).value;
    }

    public boolean getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value ? "TRUE" : "FALSE";
    }

    static {
        // Runs at class initialization, before any of() call can return, so of() always finds both
        // instances set.
        FALSE = new BoolValue(false);
        TRUE = new BoolValue(true);
    }
}
