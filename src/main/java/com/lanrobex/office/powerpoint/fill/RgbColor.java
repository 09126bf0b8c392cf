/*
 * A FillColor whose computeRgb returns the stored ARGB value whatever resolver it is given;
 * transforms, when given, go to the superclass.
 */
package com.lanrobex.office.powerpoint.fill;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.powerpoint.color.ColorResolver;

/**
 * A fixed ARGB colour: the resolver is ignored. Matching compares the colour, not the transforms.
 */
class RgbColor extends FillColor {
    private int argb;

    public RgbColor(int argb) {
        this.argb = argb;
    }

    public RgbColor(int argb, ImmutableList transforms) {
        super(transforms);
        this.argb = argb;
    }

    @Override
    protected int computeRgb(ColorResolver resolver) {
        return this.argb;
    }

    @Override
    public boolean matches(Value value) {
        // isInstance also accepts subclasses of RgbColor.
        return RgbColor.class.isInstance(value) && ((RgbColor) value).argb == this.argb;
    }

    @Override
    public String toString() {
        // toHexString drops leading zeros, so 0x00FF0000 prints as Color(#ff0000).
        return "Color(#" + Integer.toHexString(this.argb) + ")";
    }
}
