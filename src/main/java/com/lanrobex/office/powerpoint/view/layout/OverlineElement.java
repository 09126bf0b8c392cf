/*
 * Lays out a base with a line over it. measureChildren adds one font descent to the ascent, and
 * draw strokes the line across the full width, half that height below the node's top.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.model.math.Overline;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * A base with a line over it, one descent above the base.
 */
public class OverlineElement extends EquationNode {
    private Overline overline;

    public OverlineElement(Overline overline, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.overline = overline;

        addArgument(overline.getBase(), level, style);
        layout();
    }

    @Override
    public void measureChildren() {
        applyProperties(overline.getProperties(), mathStyle);
        super.measureChildren();
        // Only the ascent grows; the base's descent is kept.
        ascent += textPainter.getDescent();
        height = ascent + descent;
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
        applyProperties(overline.getProperties(), mathStyle);
        // With a descent of 8, the line is drawn 4 below the node's top, in the middle of the
        // added space.
        float lineY = y + textPainter.getDescent() / 2;
        canvas.drawLine(x, lineY, x + width, lineY, paint);
    }
}
