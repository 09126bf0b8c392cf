/*
 * A FillColor that takes its RGB from its SchemeColor through getRgb, ignoring the resolver it is
 * handed; transforms go to the superclass.
 */
package com.lanrobex.office.powerpoint.fill;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.powerpoint.SchemeColor;
import com.lanrobex.office.powerpoint.color.ColorResolver;

/**
 * A colour that stands for a system colour without a value of its own: it resolves to the fixed
 * colour of its SchemeColor.
 */
class SchemeColorFill extends FillColor {
    private SchemeColor color;

    public SchemeColorFill(SchemeColor color) {
        this.color = color;
    }

    public SchemeColorFill(SchemeColor color, ImmutableList transforms) {
        super(transforms);
        this.color = color;
    }

    @Override
    protected int computeRgb(ColorResolver resolver) {
        return this.color.getRgb();
    }

    @Override
    public boolean matches(Value value) {
        // Compares the SchemeColor by identity and ignores the transforms, so two fills of one
        // scheme colour match whatever their transforms.
        return SchemeColorFill.class.isInstance(value) && ((SchemeColorFill) value).color == this.color;
    }
}
