package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math2.ElementSequence;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

/**
 * Wraps one element sequence. All of its children are created by addChildren, using the
 * same level and style.
 */
public class SingleElement extends EquationNode {
    private ElementSequence operand;

    public SingleElement(ElementSequence operand, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.operand = operand;

        addChildren();
        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
    }

    public void addChildren() {
        addChildren(operand, context, theme, level, mathStyle);
    }
}
