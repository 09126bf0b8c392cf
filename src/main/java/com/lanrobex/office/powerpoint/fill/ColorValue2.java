/*
 * Extends the gradient builder with the path shade settings. The setters store values and return
 * this for chaining. build takes the result of the base build and copies the path type and the
 * four fill-to values onto it.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.fill.types.PathShadeType;

/**
 * Builds a path gradient: the stops, its path shape and the fill-to rectangle its focus stands
 * in.
 */
public class ColorValue2 extends GradientBuilder {
    /**
     * Stays Rectangle unless setPathType is called.
     */
    private ByteArrayAttr pathType = ByteArrayAttr.of(PathShadeType.Rectangle);
    /**
     * The four fill-to values stay null when their setters are never called, and build copies the
     * nulls as they are.
     */
    private NumericProperty fillToLeft;
    private NumericProperty fillToTop;
    private NumericProperty fillToRight;
    private NumericProperty fillToBottom;

    @Override
    protected GradientBase createResult() {
        return new PathGradient();
    }

    public ColorValue2 setPathType(ByteArrayAttr pathType) {
        this.pathType = pathType;
        return this;
    }

    public ColorValue2 setFillToLeft(NumericProperty value) {
        this.fillToLeft = value;
        return this;
    }

    public ColorValue2 setFillToTop(NumericProperty value) {
        this.fillToTop = value;
        return this;
    }

    public ColorValue2 setFillToRight(NumericProperty value) {
        this.fillToRight = value;
        return this;
    }

    public ColorValue2 setFillToBottom(NumericProperty value) {
        this.fillToBottom = value;
        return this;
    }

    @Override
    public PathGradient build() {
        // The cast holds when the base build returns the object made by createResult, which here
        // is always a PathGradient.
        PathGradient result = (PathGradient) super.build();
        result.mode2 = this.pathType;
        result.focusX = this.fillToLeft;
        result.focusY = this.fillToTop;
        result.focusW = this.fillToRight;
        result.focusH = this.fillToBottom;
        return result;
    }
}
