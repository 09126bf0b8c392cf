/*
 * Grows one StringBuilder by appending and reads slices back, so every index is a position in the
 * joined text of all runs.
 */
package com.lanrobex.office.powerpoint.shape.text;

/**
 * The text of a text body or table: all its runs one after another. Runs and paragraphs are marked
 * by the index of their last character in the property stores beside it.
 */
public class TextContent {
    private final StringBuilder text = new StringBuilder();

    public TextContent append(CharSequence s) {
        text.append(s);
        return this;
    }

    public int length() {
        return text.length();
    }

    public CharSequence getText(int start, int length) {
        // subSequence takes an end index, so start 3 and length 4 give characters 3 to 6; a range
        // past the end throws IndexOutOfBoundsException.
        return text.subSequence(start, start + length);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
