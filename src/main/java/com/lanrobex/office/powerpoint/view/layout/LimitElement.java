/*
 * Lays out a base with a line over or under it. measureChildren adds one font descent on the
 * chosen side, and draw strokes the line across the node's width in the middle of that added
 * space.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.model.enums.TopBottom;
import com.lanrobex.office.powerpoint.math.objects.Limit;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * A base with a line over or under it (the bar object), one descent away from the base.
 */
public class LimitElement extends EquationNode {
    private Limit limit;

    public LimitElement(Limit limit, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.limit = limit;

        addArgument(limit.getBase(), level, style);
        layout();
    }

    private boolean isTop() {
        // True only when the position's value is top; any other value puts the line under the
        // base.
        return limit.getPosition().getValue() == TopBottom.top;
    }

    @Override
    public void measureChildren() {
        applyProperties(limit.getProperties(), mathStyle);
        super.measureChildren();
        if (isTop()) {
            // The added space is one descent tall; the superclass measures the base first.
            ascent += textPainter.getDescent();
        } else {
            descent += textPainter.getDescent();
        }
        height = ascent + descent;
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
        applyProperties(limit.getProperties(), mathStyle);
        float gap = textPainter.getDescent();
        // With a descent of 8, the line lies 4 below the top or 4 above the bottom.
        float lineY = isTop() ? y + gap / 2 : y + height - gap / 2;
        canvas.drawLine(x, lineY, x + width, lineY, paint);
    }
}
