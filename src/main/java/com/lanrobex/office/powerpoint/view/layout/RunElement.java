/*
 * Paints the text runs of a paragraph one after another on a shared baseline. measureChildren
 * applies the paragraph's style, keeps the larger of the stored and font ascent and descent, and
 * sums the widths of the runs. draw repeats the same text rewriting, so the drawn width matches
 * the measured one. positionChildren fixes the node's own origin at x 0 and y equal to its ascent.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.math.objects.Paragraph;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

import java.util.List;

public class RunElement extends EquationNode {
    private Paragraph run;

    public RunElement(Paragraph run, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.run = run;

        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        if (run.getContent() != null) {
            if (run.getContent().getStyle() != null) {
                applyTextStyle(run.getContent().getStyle(), theme, level, mathStyle);
            }

            if (run.getContent().getRuns() != null && !run.getContent().getRuns().isEmpty()) {
                for (StringProperty r : (List<StringProperty>) run.getContent().getRuns()) {
                    String cusTxt = r.getValue();
                    cusTxt = cusTxt.replace("&", " ");
                    cusTxt = cusTxt.replace("\u2146", "\uD835\uDC51");
                    cusTxt = MathTextUtil.toDisplayText(cusTxt);

                    // All runs share the baseline at ascent below y.
                    canvas.drawText(cusTxt, x, y + ascent, textPainter.getPaint());
                    // The local x advances after each run by its measured width, as in
                    // measureChildren.
                    x += textPainter.measureText((CharSequence) cusTxt);
                }
            }
        }
    }

    @Override
    public void measureChildren() {
        if (run.getContent() != null) {
            if (run.getContent().getStyle() != null) {
                applyTextStyle(run.getContent().getStyle(), theme, level, mathStyle);
            }

            float a = textPainter.getAscent();
            float d = textPainter.getDescent();
            // Ascent and descent only grow, so a larger value set earlier is kept.
            if (a > ascent) {
                ascent = a;
            }
            if (d > descent) {
                descent = d;
            }
            height = ascent + descent;
            // An absent or empty run list leaves the width unchanged, while the height still
            // reflects the font.
            if (run.getContent().getRuns() != null && !run.getContent().getRuns().isEmpty()) {
                for (StringProperty r : (List<StringProperty>) run.getContent().getRuns()) {
                    String cusTxt = r.getValue();
                    cusTxt = cusTxt.replace("&", " ");
                    cusTxt = cusTxt.replace("\u2146", "\uD835\uDC51");
                    cusTxt = MathTextUtil.toDisplayText(cusTxt);
                    width += textPainter.measureText((CharSequence) cusTxt);
                }
            }
        }
    }

    @Override
    public void positionChildren() {
        x = 0;
        y = ascent;
    }
}
