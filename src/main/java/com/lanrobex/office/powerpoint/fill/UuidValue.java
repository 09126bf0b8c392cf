/*
 * Holds one UUID as a Value; matching compares the 128-bit values through UUID.equals, not object
 * identity.
 */
package com.lanrobex.office.powerpoint.fill;

import java.util.UUID;

/**
 * An id given as a GUID.
 */
public class UuidValue implements Value {
    private final UUID value;

    public UuidValue(UUID value) {
        this.value = value;
    }

    public UUID getValue() {
        return value;
    }

    @Override
    public boolean matches(Value other) {
        return other instanceof UuidValue && ((UuidValue) other).value.equals(value);
    }
}
