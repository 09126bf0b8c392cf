/*
 * Singleton Fill obtained through getInstance; it matches only itself, compared by reference.
 */
package com.lanrobex.office.powerpoint.fill;

public final class EmptyValue extends Fill {
    private static final EmptyValue INSTANCE = new EmptyValue();

    public static final EmptyValue getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean matches(Value other) {
        return this == other;
    }
}
