/*
 * Lets arbitrary objects sit in a property bag, as the list style and table style bags do with
 * their nested bags.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * Wraps any object (a property bag, a fill, a line) as a value. Two wrappers match when their
 * objects match as values, or else are equal.
 */
public class ColorValue4 implements Value {
    private final Object value;

    public ColorValue4(Object value) {
        this.value = value;
    }

    public static ColorValue4 of(Object value) {
        return new ColorValue4(value);
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean matches(Value other) {
        if (!(other instanceof ColorValue4)) {
            return false;
        }
        Object o = ((ColorValue4) other).value;
        // Nested property bags go through their own matches, so two bags with the same contents
        // match even when they are different objects.
        if (value instanceof Value && o instanceof Value) {
            return ((Value) value).matches((Value) o);
        }
        return value == null ? o == null : value.equals(o);
    }
}
