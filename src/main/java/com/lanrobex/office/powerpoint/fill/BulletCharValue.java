/*
 * Holds one bullet character, created only through of. Two values match when both are
 * BulletCharValue with the same char, so 'a' matches 'a' but not 'A'.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A bullet drawn as a character (buChar).
 */
public class BulletCharValue extends TabStops {
    private final char character;

    private BulletCharValue(char character) {
        this.character = character;
    }

    public static BulletCharValue of(char character) {
        return new BulletCharValue(character);
    }

    public char getCharacter() {
        return character;
    }

    @Override
    public boolean matches(Value other) {
        return other instanceof BulletCharValue && ((BulletCharValue) other).character == character;
    }
}
