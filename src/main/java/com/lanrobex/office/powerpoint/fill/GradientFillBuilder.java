/*
 * Builder whose createResult produces a GradientFill; buildGradient runs the base build, then
 * stores the shade type and rotate flag on the result.
 */
package com.lanrobex.office.powerpoint.fill;

public class GradientFillBuilder extends GradientBuilder {
    private StringAttr shadeType;
    private BoolValue rotateFlag;

    protected GradientFill createGradient() {
        return new GradientFill();
    }

    @Override
    protected GradientBase createResult() {
        return this.createGradient();
    }

    public GradientFillBuilder setShadeType(StringAttr shadeType) {
        this.shadeType = shadeType;
        return this;
    }

    public GradientFillBuilder setRotateFlag(BoolValue rotateFlag) {
        this.rotateFlag = rotateFlag;
        return this;
    }

    public GradientFill buildGradient() {
        // Calls super.build rather than build, since build is overridden to come back here. The
        // base build calls createResult, which returns a GradientFill, so the cast holds.
        GradientFill result = (GradientFill) super.build();
        result.shade = this.shadeType;
        result.rotateFlag = this.rotateFlag;
        return result;
    }

    /**
     * Overridden so that callers holding a plain GradientBuilder also get the shade and rotate
     * flag set.
     */
    @Override
    public GradientBase build() {
        return this.buildGradient();
    }
}
