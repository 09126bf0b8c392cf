/*
 * Holds one string as a Value, which may be null; toString returns it unchanged, null included.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A piece of text, such as a font name.
 */
public class StringProperty implements Value {
    private final String value;

    public StringProperty(String value) {
        this.value = value;
    }

    public static StringProperty of(String value) {
        return new StringProperty(value);
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean matches(Value other) {
        // A null value matches only another null; otherwise String.equals decides,
        // case-sensitively.
        return other instanceof StringProperty && (value == null ? ((StringProperty) other).value == null
                : value.equals(((StringProperty) other).value));
    }

    @Override
    public String toString() {
        return value;
    }
}
