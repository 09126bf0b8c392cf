/*
 * Path gradient that adds a second mode attribute and four focus values to the base gradient
 * fields. These fields are package-private, so code in this package sets them, and matches returns
 * false for every argument, including itself.
 */
package com.lanrobex.office.powerpoint.fill;

public final class PathGradient extends GradientBase {
    ByteArrayAttr mode2;
    NumericProperty focusX;
    NumericProperty focusY;
    NumericProperty focusW;
    NumericProperty focusH;

    protected PathGradient() {
    }

    public ByteArrayAttr getTileRect() {
        return this.mode2;
    }

    public NumericProperty getFocusX() {
        return this.focusX;
    }

    public NumericProperty getFocusY() {
        return this.focusY;
    }

    public NumericProperty getFocusW() {
        return this.focusW;
    }

    public NumericProperty getFocusH() {
        return this.focusH;
    }

    @Override
    public boolean matches(Value value) {
        return false;
    }
}
