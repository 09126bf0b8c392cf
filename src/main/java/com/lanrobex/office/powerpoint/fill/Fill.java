/*
 * Gives fills three flag queries that all answer false unless a subclass overrides them;
 * FOLLOW_TEXT is the one shown subclass, and it answers true only to isTextColor.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * Base of the fills and of the plain marker values. A fill reports by default that it is no
 * default marker, needs no theme lookup and does not follow the text colour.
 */
public abstract class Fill implements Value {
    /**
     * The fill that takes the colour of the text it underlines (uFillTx).
     */
    public static final Fill FOLLOW_TEXT = new FollowText();

    public boolean isDefault() {
        return false;
    }

    public boolean isUnresolved() {
        return false;
    }

    public boolean isTextColor() {
        return false;
    }

    private static final class FollowText extends Fill {
        @Override
        public boolean isTextColor() {
            return true;
        }

        @Override
        public boolean matches(Value other) {
            // FollowText is private and has a single instance, so only FOLLOW_TEXT itself can
            // match it.
            return this == other;
        }
    }
}
