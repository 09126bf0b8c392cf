/*
 * A Fill holding one FillColor; matching defers to that colour's own matches.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * A fill of one colour.
 */
public class SolidFill extends Fill {
    private final FillColor color;

    public SolidFill(FillColor color) {
        this.color = color;
    }

    public FillColor getColor() {
        return this.color;
    }

    @Override
    public boolean matches(Value other) {
        return other instanceof SolidFill && color.matches(((SolidFill) other).color);
    }
}
