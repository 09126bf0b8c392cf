/*
 * Pairs a unit tag with an integer as an immutable Value; of and create both build a new pair, and
 * FOLLOW_TEXT is a marker told apart by identity alone.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A length or size with its unit tag (for example 1 = percent, 2 = EMU, 3 = hundredths of a
 * point).
 */
public class IntProperty implements Value {
    /**
     * The size that follows the text (buSzTx).
     */
    public static final IntProperty FOLLOW_TEXT = new IntProperty(0, 0);

    private final int type;
    private final int value;

    private IntProperty(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public static IntProperty of(int type, int value) {
        return new IntProperty(type, value);
    }

    public static IntProperty create(int type, int value) {
        return of(type, value);
    }

    public int getType() {
        return this.type;
    }

    public int getValue() {
        return this.value;
    }

    public boolean hasFlag() {
        // Only the FOLLOW_TEXT object counts; a separately created of(0, 0) has the same fields
        // but answers false.
        return this == FOLLOW_TEXT;
    }

    @Override
    public boolean matches(Value other) {
        // Two ordinary sizes match on tag and value; if either side is the marker, only identity
        // counts, so of(0, 0) does not match FOLLOW_TEXT.
        return other instanceof IntProperty && !((IntProperty) other).hasFlag() && !hasFlag()
                ? ((IntProperty) other).type == type && ((IntProperty) other).value == value
                : other == this;
    }

    @Override
    public String toString() {
        return hasFlag() ? "FOLLOW_TEXT" : value + "(" + type + ")";
    }
}
