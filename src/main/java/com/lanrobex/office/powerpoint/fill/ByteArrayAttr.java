/*
 * Wraps one enum constant as a value. of, valueOf, fromRectAlign and fromTileFlip all make a new
 * wrapper through the private constructor.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.fill.types.RectAlign;
import com.lanrobex.office.powerpoint.fill.types.TileFlip;

/**
 * One constant of an enumeration.
 */
public class ByteArrayAttr implements Value {
    private final Enum value;

    private ByteArrayAttr(Enum value) {
        this.value = value;
    }

    public static ByteArrayAttr of(Enum value) {
        return new ByteArrayAttr(value);
    }

    public static ByteArrayAttr valueOf(Enum value) {
        return of(value);
    }

    public static ByteArrayAttr fromRectAlign(RectAlign value) {
        return of(value);
    }

    public static ByteArrayAttr fromTileFlip(TileFlip value) {
        return of(value);
    }

    public Enum getValue() {
        return this.value;
    }

    @Override
    public boolean matches(Value other) {
        // Enum constants are single instances, so == compares them. Two wrappers of null also
        // match.
        return other instanceof ByteArrayAttr && ((ByteArrayAttr) other).value == value;
    }

    @Override
    public String toString() {
        // Prints "null" for a null constant instead of throwing.
        return String.valueOf(value);
    }
}
