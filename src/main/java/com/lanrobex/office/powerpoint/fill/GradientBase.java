/*
 * Shared base for gradient fills, holding stop colors, their positions and a set of gradient
 * parameters. The fields are protected and written directly by GradientBuilder.build. The list
 * getters return those same list objects without copying.
 */
package com.lanrobex.office.powerpoint.fill;

import java.util.List;

public abstract class GradientBase extends Fill {
    protected List stops;
    protected List positions;
    protected ByteArrayAttr mode;
    protected NumericProperty angle;
    protected NumericProperty scaleX;
    protected NumericProperty scaleY;
    protected NumericProperty tileRect;

    public List getStops() {
        return this.stops;
    }

    public List getPositions() {
        return this.positions;
    }

    public NumericProperty getMode() {
        return this.angle;
    }

    public NumericProperty getAngle() {
        return this.scaleX;
    }

    public NumericProperty getScaleX() {
        return this.scaleY;
    }

    public NumericProperty getScaleY() {
        return this.tileRect;
    }

    protected GradientBase() {
    }
}
