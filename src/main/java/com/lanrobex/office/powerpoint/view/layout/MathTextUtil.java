/*
 * A single static function that maps equation text, one character at a time, into text that can be
 * displayed.
 */
package com.lanrobex.office.powerpoint.view.layout;

/**
 * Turns equation text into text that draws on its own: a combining mark, which would otherwise
 * sit on nothing, becomes its spacing form, and the invisible operators (function application,
 * times, separator, plus) are dropped.
 */
public class MathTextUtil {

    private static final String COMBINING = "\u0300\u0301\u0302\u0303\u0304\u0305\u0306\u0307\u0308\u030a\u030c\u0332\u20db";
    /**
     * Matched to COMBINING by position, so both strings must keep the same length and order.
     */
    private static final String SPACING = "\u0060\u00b4\u005e\u02dc\u00af\u00af\u02d8\u02d9\u00a8\u02da\u02c7\u005f\u22ef";

    public static String toDisplayText(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A character found at index k of COMBINING is replaced by the character at index k of
            // SPACING.
            int k = COMBINING.indexOf(c);
            if (k >= 0) {
                sb.append(SPACING.charAt(k));
            } else if (c < '\u2061' || c > '\u2064') {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
