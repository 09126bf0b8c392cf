/*
 * Holds a language tag string as a Value.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A language tag, such as en-US.
 */
public class LanguageValue implements Value {
    private final String value;

    public LanguageValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean matches(Value other) {
        // String.equals is case-sensitive, so en-US does not match en-us.
        return other instanceof LanguageValue && ((LanguageValue) other).value.equals(value);
    }
}
