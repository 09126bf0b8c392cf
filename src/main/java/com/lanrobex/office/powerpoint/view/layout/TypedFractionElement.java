/*
 * Lays out and draws a fraction in one of four forms, chosen once from the model's type.
 * measureChildren sizes the element for that form, positionChildren places the numerator and
 * denominator using the axis, gap and slash width it stored, and draw adds the bar or slash after
 * the children. Measuring must run first, because positioning and drawing read those fields.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.model.enums.FractionType;
import com.lanrobex.office.powerpoint.math.objects.TypedFraction;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * A fraction by its type: bar and noBar stack the numerator over the denominator, centred on the
 * wider of the two, with the bar on the math axis; skw sets them diagonally around a slanted
 * line; lin writes them in a row around a slash.
 */
public class TypedFractionElement extends EquationNode {
    private TypedFraction fraction;
    private FractionType type;
    private EquationNode numerator;
    private EquationNode denominator;
    private float axis;
    private float gap;
    private float slash;

    public TypedFractionElement(TypedFraction fraction, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.fraction = fraction;
        this.type = (FractionType) fraction.getType().getValue();

        numerator = addArgument(fraction.getBase(), level, style);
        denominator = addArgument(fraction.getArgument(), level, style);
        layout();
    }

    @Override
    public void measureChildren() {
        applyProperties(fraction.getProperties(), mathStyle);
        numerator.layout();
        denominator.layout();
        axis = getAxis();
        // The gap between the bar and each part is half the font's descent. The slash width both
        // spaces the lin and skw forms and sizes the skw line.
        gap = textPainter.getDescent() / 2;
        slash = textPainter.measureText("/");

        if (type == FractionType.lin) {
            width = numerator.getWidth() + slash + denominator.getWidth();
            // In a row every part shares one baseline, so ascent and descent take the largest
            // among the parts and the font, which keeps the slash's own height inside.
            ascent = Math.max(textPainter.getAscent(), Math.max(numerator.getAscent(), denominator.getAscent()));
            descent = Math.max(textPainter.getDescent(), Math.max(numerator.getDescent(), denominator.getDescent()));
        } else if (type == FractionType.skw) {
            width = numerator.getWidth() + slash + denominator.getWidth();
            // The numerator's bottom sits on the axis and the denominator's top sits there too,
            // one on each side of the slanted line.
            ascent = axis + numerator.getHeight();
            descent = denominator.getHeight() - axis;
        } else {
            width = Math.max(numerator.getWidth(), denominator.getWidth());
            ascent = axis + gap + numerator.getHeight();
            // Take an axis of 6, a gap of 2 and parts 10 high: ascent is 18 and descent 6, so the
            // numerator fills 0 to 10 and the denominator 14 to 24. A denominator shorter than the
            // axis minus the gap would give a negative descent, so the descent is held at 0.
            descent = Math.max(0, gap + denominator.getHeight() - axis);
        }
        height = ascent + descent;
    }

    @Override
    public void positionChildren() {
        if (type == FractionType.lin) {
            numerator.setX(0);
            numerator.setY(ascent - numerator.getAscent());
            denominator.setX(numerator.getWidth() + slash);
            denominator.setY(ascent - denominator.getAscent());
        } else if (type == FractionType.skw) {
            numerator.setX(0);
            numerator.setY(0);
            denominator.setX(numerator.getWidth() + slash);
            denominator.setY(height - denominator.getHeight());
        } else {
            numerator.setX((width - numerator.getWidth()) / 2);
            numerator.setY(ascent - axis - gap - numerator.getHeight());
            denominator.setX((width - denominator.getWidth()) / 2);
            denominator.setY(ascent - axis + gap);
        }
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
        // The properties are set on the paints again after the children have drawn, so the bar or
        // slash uses this fraction's style; noBar draws nothing of its own.
        applyProperties(fraction.getProperties(), mathStyle);
        if (type == FractionType.bar) {
            canvas.drawLine(x, y + ascent - axis, x + width, y + ascent - axis, paint);
        } else if (type == FractionType.skw) {
            float left = x + numerator.getWidth();
            canvas.drawLine(left, y + height, left + slash, y, paint);
        } else if (type == FractionType.lin) {
            canvas.drawText("/", x + numerator.getWidth(), y + ascent, textPainter.getPaint());
        }
    }
}
