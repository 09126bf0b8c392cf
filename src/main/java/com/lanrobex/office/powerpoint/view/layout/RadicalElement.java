/*
 * Lays out and strokes a radical. measureChildren lays out the base and the degree, sizes the sign
 * from the font, and sets the sign's left edge and top from the degree's size so the degree fits
 * in the sign's crook. positionChildren puts the base to the right of the sign on the node's
 * baseline and the degree over the sign's left part. draw strokes the sign and the line over the
 * base.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.objects.Radical;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * A radical sign drawn in strokes, with its line over the base and, unless hidden, the degree in
 * the crook of the sign.
 */
public class RadicalElement extends EquationNode {
    private Radical radical;
    private EquationNode degree;
    private EquationNode base;
    private float signLeft;
    private float signWidth;
    private float signTop;
    private float signHeight;
    private float gap;

    public RadicalElement(Radical radical, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.radical = radical;

        // A hidden degree is never added, so degree stays null and is skipped when laying out and
        // positioning.
        if (!radical.getDegreeHide().getValue())
            degree = addArgument(radical.getDegree(), level + 1, MathStyle.Rad);
        base = addArgument(radical.getBase(), level, style);
        layout();
    }

    @Override
    public void measureChildren() {
        applyProperties(radical.getProperties(), mathStyle);
        base.layout();
        if (degree != null)
            degree.layout();
        gap = textPainter.getDescent() / 2;
        // The sign is 0.6 of the font's ascent wide.
        signWidth = textPainter.getAscent() * 0.6f;
        // the degree ends over the middle of the sign, its foot 45% down the sign
        signLeft = Math.max(0, widthOf(degree) - signWidth / 2);
        // The inner height covers the taller of the font's ascent and the base's ascent, plus one
        // gap above and one below.
        float inner = Math.max(textPainter.getAscent(), base.getAscent()) + 2 * gap;
        descent = Math.max(textPainter.getDescent(), base.getDescent());
        signHeight = inner + descent;
        // A degree 20 high and a sign 40 high give a signTop of 2; the degree then sits at 0 with
        // its foot at 20, which is 45% down a sign starting at 2. A short degree leaves signTop at
        // 0.
        signTop = Math.max(0, heightOf(degree) - signHeight * 0.45f);
        ascent = signTop + inner;
        height = ascent + descent;
        // The trailing gap extends the top line past the base's right edge.
        width = signLeft + signWidth + base.getWidth() + gap;
    }

    @Override
    public void positionChildren() {
        base.setX(signLeft + signWidth);
        base.setY(ascent - base.getAscent());
        if (degree != null) {
            degree.setX(0);
            degree.setY(signTop + signHeight * 0.45f - degree.getHeight());
        }
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
        applyProperties(radical.getProperties(), mathStyle);
        float left = x + signLeft;
        float top = y + signTop + gap;
        float bottom = y + height;
        // The stroke starts at a short tick 60% of the way down the sign.
        float tickY = y + signTop + signHeight * 0.6f;
        // The strokes are a short rise to the tick, a fall to the bottom at 55% of the sign's
        // width, a rise to the sign's top-right corner one gap below its top, then the line over
        // the base to the node's right edge.
        canvas.drawLine(left, tickY, left + signWidth * 0.25f, tickY - gap, paint);
        canvas.drawLine(left + signWidth * 0.25f, tickY - gap, left + signWidth * 0.55f, bottom, paint);
        canvas.drawLine(left + signWidth * 0.55f, bottom, left + signWidth, top, paint);
        canvas.drawLine(left + signWidth, top, x + width, top, paint);
    }
}
