/*
 * Holds a phantom object but adds no children and paints nothing. layout runs once with the
 * inherited measuring and positioning, and the size that yields is the space the node takes up.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.objects.Phantom;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

public class EmptyElement extends EquationNode {
    private Phantom empty;

    public EmptyElement(Phantom empty, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.empty = empty;

        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
    }
}
