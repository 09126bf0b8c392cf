/*
 * Color that refers to a theme slot and gets its RGB from a ColorResolver at resolve time;
 * matching is by slot.
 */
package com.lanrobex.office.powerpoint.fill;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;

class SchemeFillColor extends FillColor {
    ColorSlot scheme;

    public SchemeFillColor(ColorSlot scheme) {
        this.scheme = scheme;
    }

    public SchemeFillColor(ColorSlot scheme, ImmutableList transforms) {
        super(transforms);
        this.scheme = scheme;
    }

    @Override
    protected int computeRgb(ColorResolver resolver) {
        // Asks the resolver for the slot's FillColor and resolves it with the same resolver. That
        // color's transforms apply first, and this color's transforms are applied afterwards by
        // resolve.
        return resolver.getColor(this.scheme).resolve(resolver);
    }

    /**
     * Matches by slot alone and ignores transforms; a PlaceholderColor matches only when this slot
     * is StyleColor.
     */
    @Override
    public boolean matches(Value value) {
        if (SchemeFillColor.class.isInstance(value)) {
            SchemeFillColor otherColor = (SchemeFillColor) value;
            return this.scheme == otherColor.scheme;
        } else if (PlaceholderColor.class.isInstance(value)) {
            return this.scheme == ColorSlot.StyleColor;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "Color(" + this.scheme + ")";
    }
}
