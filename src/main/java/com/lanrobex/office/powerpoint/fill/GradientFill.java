/*
 * Gradient fill that adds a shade attribute and a rotate flag, both set by GradientFillBuilder;
 * matches returns false for every argument, even itself.
 */
package com.lanrobex.office.powerpoint.fill;

public final class GradientFill extends GradientBase {
    StringAttr shade;
    BoolValue rotateFlag;

    protected GradientFill() {
    }

    @Override
    public boolean matches(Value value) {
        return false;
    }

    public StringAttr getTileRect() {
        return this.shade;
    }

    public BoolValue getRotateFlag() {
        return this.rotateFlag;
    }
}
