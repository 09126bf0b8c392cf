/*
 * Paints one string of math text. measureChildren applies the run properties, sets ascent to the
 * larger of the stored value and 0.65 of the font ascent, sets descent the same way against the
 * font descent, and takes the width from the text. draw places the baseline using the ascent plus
 * a share of the descent, and positionChildren sets the origin to x 0, y ascent.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.MathText;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

public class TextElement extends EquationNode {
    private MathText text;

    public TextElement(MathText text, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.text = text;

        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        if (text != null && text.getRunProperties() != null) {
            applyTextStyle(text.getRunProperties(), theme, level, mathStyle);
        }
        if (text.getText() != null) {
            String cusTxt = MathTextUtil.toDisplayText(text.getText());
            String mode = escapeUnicode(text.getText());
            // Integral signs sit lower than ordinary text
            if ("\\u222b".equals(mode) || "\\u222c".equals(mode) || "\\u222d".equals(mode) || "\\u222e".equals(mode) || "\\u222f".equals(mode) || "\\u2230".equals(mode)) {
                // These sit one full descent below the ascent line, while other text sits 0.65 of
                // the descent below it; with descent 10 they land 3.5 lower.
                canvas.drawText(cusTxt, x, y + ascent + descent, textPainter.getPaint());
            } else {
                canvas.drawText(cusTxt, x, y + ascent + descent * 0.65f, textPainter.getPaint());
            }
        }
    }

    @Override
    public void measureChildren() {
        if (text != null && text.getRunProperties() != null) {
            applyTextStyle(text.getRunProperties(), theme, level, mathStyle);
        }

        float a = textPainter.getAscent() * 0.65f;
        float d = textPainter.getDescent();
        if (a > ascent) {
            ascent = a;
        }
        if (d > descent) {
            descent = d;
        }
        height = ascent + descent;
        // Width is measured on the stored text, not on the toDisplayText form that draw paints.
        width = textPainter.measureText((CharSequence) text.getText());
    }

    @Override
    public void positionChildren() {
        x = 0;
        y = ascent;
    }
}
