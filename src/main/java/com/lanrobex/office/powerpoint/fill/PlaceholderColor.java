/*
 * Color with no RGB of its own: computeRgb throws, so resolve on it fails with
 * UnsupportedOperationException. It matches any PlaceholderColor, and a SchemeFillColor only when
 * that color's slot is StyleColor, the same rule SchemeFillColor applies in the other direction.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;

class PlaceholderColor extends FillColor {
    private PlaceholderColor() {
    }

    @Override
    protected int computeRgb(ColorResolver resolver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean matches(Value value) {
        if (PlaceholderColor.class.isInstance(value)) {
            return true;
        } else if (SchemeFillColor.class.isInstance(value)) {
            SchemeFillColor otherColor = (SchemeFillColor) value;
            return otherColor.scheme == ColorSlot.StyleColor;
        } else {
            return false;
        }
    }
}
