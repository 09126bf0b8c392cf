/*
 * Singleton Fill whose private constructor leaves getInstance as the only source; matches compares
 * by reference.
 */
package com.lanrobex.office.powerpoint.fill;

public class UnsetValue extends Fill {
    private static final UnsetValue INSTANCE = new UnsetValue();

    private UnsetValue() {
    }

    public static final UnsetValue getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean matches(Value other) {
        return this == other;
    }
}
