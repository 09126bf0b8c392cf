/*
 * Wraps another FillColor with extra transforms: the base is fully resolved, including its own
 * transforms, and then this object's list is applied on top.
 */
package com.lanrobex.office.powerpoint.fill;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.powerpoint.color.ColorResolver;

class TransformedFillColor extends FillColor {
    private FillColor baseColor;

    public TransformedFillColor(FillColor baseColor, ImmutableList transforms) {
        super(transforms);
        this.baseColor = baseColor;
    }

    @Override
    protected int computeRgb(ColorResolver resolver) {
        return this.baseColor.resolve(resolver);
    }

    /**
     * Only the base colors are compared, so two wrappers of one base with different transforms
     * match.
     */
    @Override
    public boolean matches(Value value) {
        boolean val = false;
        if (TransformedFillColor.class.isInstance(value)) {
            TransformedFillColor color = (TransformedFillColor) value;
            val = this.baseColor.matches(color.baseColor);
        }

        return val;
    }
}
