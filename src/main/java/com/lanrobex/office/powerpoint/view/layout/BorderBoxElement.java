/*
 * Surrounds a single base child with up to four straight lines. measureChildren pads the base by
 * one descent of the current style on every side. positionChildren offsets the base by that
 * padding, and draw paints the base and then each side whose hide flag is present and false. The
 * same textPainter descent must be active in all three steps, so the lines line up with the
 * padding.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.math.objects.Border;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

public class BorderBoxElement extends EquationNode {
    private Border border;

    public BorderBoxElement(Border border, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.border = border;

        addChildren();
        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        // The style is applied before the descent is read below, so the padding used for the lines
        // matches measureChildren.
        if (border.getProperties() != null) {
            if (border.getProperties().getOwner() != null) {
                applyTextStyle(border.getProperties().getOwner(), theme, level, mathStyle);
                applyStrokeStyle(border.getProperties().getOwner(), theme, level, mathStyle);
            }
        }
        EquationNode base = getChild(0);
        base.draw(base.x + x, base.y + y, canvas);

        BoolValue top = border.getHideTop();
        BoolValue bottom = border.getHideBottom();
        BoolValue left = border.getHideLeft();
        BoolValue right = border.getHideRight();
        float offset = textPainter.getDescent();

        paint.setStrokeCap(Paint.Cap.SQUARE);
        // A side is drawn only when its flag exists and is false, so a null flag also leaves that
        // side undrawn.
        if (top != null && !top.getValue()) {
            // The edges are not placed symmetrically: top at one descent, left and bottom half a
            // descent in, and right at the full width.
            canvas.drawLine(x + offset / 2, y + offset, x + getWidth(), y + offset, paint);
        }
        if (bottom != null && !bottom.getValue()) {
            canvas.drawLine(x + offset / 2, y + getHeight() - offset / 2, x + getWidth(), y + getHeight() - offset / 2, paint);
        }
        if (left != null && !left.getValue()) {
            canvas.drawLine(x + offset / 2, y + offset, x + offset / 2, y + getHeight() - offset / 2, paint);
        }
        if (right != null && !right.getValue()) {
            canvas.drawLine(x + getWidth(), y + offset, x + getWidth(), y + getHeight() - offset / 2, paint);
        }
    }

    @Override
    public void measureChildren() {
        if (border.getProperties() != null) {
            if (border.getProperties().getOwner() != null) {
                applyTextStyle(border.getProperties().getOwner(), theme, level, mathStyle);
            }
        }
        EquationNode base = getChild(0);
        // The base is laid out again here before its size is read.
        base.layout();
        // Example: a base of 40 by 20 with descent 5 gives 50 by 30. The descent grows by 5, so
        // the baseline keeps its distance from the padded bottom.
        this.width = base.getWidth() + textPainter.getDescent() + textPainter.getDescent();
        this.height = base.getHeight() + textPainter.getDescent() + textPainter.getDescent();
        this.descent = base.getDescent() + textPainter.getDescent();
        this.ascent = height - descent;
    }

    @Override
    public void positionChildren() {
        if (border.getProperties() != null) {
            if (border.getProperties().getOwner() != null) {
                applyTextStyle(border.getProperties().getOwner(), theme, level, mathStyle);
            }
        }
        EquationNode base = getChild(0);
        base.setX(x + textPainter.getDescent());
        base.setY(y + textPainter.getDescent());
    }

    public void addChildren() {
        addArgument(border.getBase(), level, mathStyle);
    }
}
