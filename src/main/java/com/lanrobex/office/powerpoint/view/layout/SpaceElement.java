/*
 * Stands for a space in an equation: it takes room from the font's metrics and draws nothing.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.model.math.Space;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * A blank as wide as a space and as high as the font.
 */
public class SpaceElement extends EquationNode {

    public SpaceElement(Space space, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);

        layout();
    }

    @Override
    public void measureChildren() {
        // The width is one space in the current paint, and the height is the font's full ascent
        // plus descent, so the blank keeps a line as tall as text would.
        width = textPainter.measureText(" ");
        ascent = textPainter.getAscent();
        descent = textPainter.getDescent();
        height = ascent + descent;
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
    }
}
