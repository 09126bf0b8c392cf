/*
 * Keeps a single shared instance: the constructor is private and both none and create hand back
 * NONE, so matching comes down to identity.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * The bullet of a paragraph that has none (buNone).
 */
public final class EscherRecordHeader extends TabStops {
    private static final EscherRecordHeader NONE = new EscherRecordHeader();

    private EscherRecordHeader() {
    }

    public static EscherRecordHeader none() {
        return NONE;
    }

    public static EscherRecordHeader create() {
        return NONE;
    }

    @Override
    public boolean matches(Value other) {
        return other == NONE;
    }
}
