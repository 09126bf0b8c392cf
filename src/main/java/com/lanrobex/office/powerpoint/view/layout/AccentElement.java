/*
 * Lays out and paints an accent mark above a single base child. measureChildren keeps the base's
 * width and descent but raises the ascent by 1.75 times the style's descent. positionChildren
 * moves the base down by that same amount, and draw paints the base first and then the mark in the
 * gap above it. The mark is chosen by comparing the escaped accent character with fixed escape
 * strings: a listed set is drawn as a text glyph, and the rest are drawn as lines through
 * drawAccentMark.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.objects.Accent;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

public class AccentElement extends EquationNode {
    /**
     * Source model object: its base becomes child 0, and its properties and accent character drive
     * styling and the mark.
     */
    private Accent accent;

    public AccentElement(Accent accent, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.accent = accent;

        // Children must exist before layout measures them, so addChildren runs first.
        addChildren();
        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        // The base was placed at its own x and y in positionChildren, and adding this call's
        // origin turns that into canvas coordinates.
        EquationNode base = getChild(0);
        base.draw(base.x + x, base.y + y, canvas);
        // Styling is applied after the base is drawn, so it affects only the mark. With no
        // properties or no owner, the current paint settings are kept.
        if (accent.getProperties() != null) {
            if (accent.getProperties().getOwner() != null) {
                applyTextStyle(accent.getProperties().getOwner(), theme, level, mathStyle);
                applyStrokeStyle(accent.getProperties().getOwner(), theme, level, mathStyle);
            }
        }

        // Without properties the mark is skipped even if an accent character exists, which leaves
        // only the base.
        if (accent.getProperties() != null && accent.getAccentChar() != null) {
            String mode = escapeUnicode(accent.getAccentChar().getValue());
            // Combining accents are drawn as glyphs; the others are drawn as strokes
            if ("\\u0307".equals(mode) || "\\u0308".equals(mode) || "\\u20db".equals(mode) || "\\u0301".equals(mode) || "\\u0300".equals(mode) || "\\u0303".equals(mode) || "\\u0306".equals(mode)) {
                // Glyph accents are centred on the base: offsetX is half the base width minus half
                // the glyph width, so a base of 40 and a glyph of 10 give 15.
                String accent = MathTextUtil.toDisplayText(this.accent.getAccentChar().getValue());
                float offsetX = base.width / 2 - textPainter.measureText((CharSequence) accent) / 2;
                float offsetY = textPainter.getAscent() * 1.2f;
                if ("\\u0307".equals(mode)) {
                    accent = MathTextUtil.toDisplayText(this.accent.getAccentChar().getValue().replace("\u0307", "\u22c5"));
                    offsetX = base.width / 2 - textPainter.measureText((CharSequence) accent) / 2;
                    offsetY = textPainter.getDescent() * 2.85f;
                }
                canvas.drawText(accent, x + offsetX, y + offsetY, textPainter.getPaint());
            } else {
                // Line accents span the full node width, in a band from 0.75 to 2.5 descents below
                // y. The band is 1.75 descents tall, the same as the extra ascent measureChildren
                // reserves; with descent 4 it runs from y+3 to y+10.
                drawAccentMark(x, y + textPainter.getDescent() * 0.75f, x + width, y + textPainter.getDescent() * 2.5f, mode, canvas);
            }
        }
    }

    @Override
    public void measureChildren() {
        if (accent.getProperties() != null) {
            if (accent.getProperties().getOwner() != null) {
                applyTextStyle(accent.getProperties().getOwner(), theme, level, mathStyle);
            }
        }
        EquationNode base = getChild(0);
        this.width = base.getWidth();
        // Only the ascent grows; descent and width come straight from the base.
        this.ascent = base.getAscent() + textPainter.getDescent() * 1.75f;
        this.descent = base.getDescent();
        this.height = ascent + descent;
    }

    @Override
    public void positionChildren() {
        if (accent.getProperties() != null) {
            if (accent.getProperties().getOwner() != null) {
                applyTextStyle(accent.getProperties().getOwner(), theme, level, mathStyle);
            }
        }
        EquationNode base = getChild(0);
        base.setX(x);
        // The base moves down by the 1.75-descent gap added to the ascent. The style is reapplied
        // first so the descent matches the one used in measureChildren.
        base.setY(y + textPainter.getDescent() * 1.75f);
    }

    public void addChildren() {
        addArgument(accent.getBase(), level, mathStyle);
    }

    /**
     * Draws line-based marks inside the box from l,t to r,b using paint. Modes not listed here
     * draw nothing.
     */
    private void drawAccentMark(float l, float t, float r, float b, String mode, Canvas canvas) {
        // h is the horizontal span r-l and w is the vertical span b-t; every shape below scales
        // from these two values.
        float h = r - l;
        float w = b - t;

        // A peak: the apex sits at the middle, w/3 below t, and two strokes run down to b at w/3
        // on either side.
        if ("\\u0302".equals(mode)) {
            PointF p1 = new PointF(h / 2 + l, w / 3 + t);
            PointF p2 = new PointF(h / 2 + l - w / 3, b);
            PointF p3 = new PointF(h / 2 + l + w / 3, b);
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
            canvas.drawLine(p1.x, p1.y, p3.x, p3.y, paint);
        } else if ("\\u030c".equals(mode)) {
            PointF p1 = new PointF(h / 2 + l, b);
            PointF p2 = new PointF(h / 2 + l - w / 3, w / 3 + t);
            PointF p3 = new PointF(h / 2 + l + w / 3, w / 3 + t);
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
            canvas.drawLine(p1.x, p1.y, p3.x, p3.y, paint);
        } else if ("\\u0305".equals(mode)) {
            canvas.drawLine(l, t + w / 2, r, t + w / 2, paint);
        } else if ("\\u033f".equals(mode)) {
            canvas.drawLine(l, t + w / 6, r, t + w / 6, paint);
            canvas.drawLine(l, b - w / 2, r, b - w / 2, paint);
        } else if ("\\u20d6".equals(mode)) {
            // The square cap is set on paint and stays set for any later stroke that uses paint.
            paint.setStrokeCap(Paint.Cap.SQUARE);
            canvas.drawLine(l, t + w / 2, r, t + w / 2, paint);
            canvas.drawLine(l, t + w / 2, l + w / 4, t + w / 4, paint);
            canvas.drawLine(l, t + w / 2, l + w / 4, b - w / 4, paint);
        } else if ("\\u20d7".equals(mode)) {
            paint.setStrokeCap(Paint.Cap.SQUARE);
            canvas.drawLine(l, t + w / 2, r, t + w / 2, paint);
            canvas.drawLine(r, t + w / 2, r - w / 4, t + w / 4, paint);
            canvas.drawLine(r, t + w / 2, r - w / 4, b - w / 4, paint);
        } else if ("\\u20e1".equals(mode)) {
            paint.setStrokeCap(Paint.Cap.SQUARE);
            canvas.drawLine(l, t + w / 2, r, t + w / 2, paint);
            canvas.drawLine(l, t + w / 2, l + w / 4, t + w / 4, paint);
            canvas.drawLine(l, t + w / 2, l + w / 4, b - w / 4, paint);
            canvas.drawLine(r, t + w / 2, r - w / 4, t + w / 4, paint);
            canvas.drawLine(r, t + w / 2, r - w / 4, b - w / 4, paint);
        } else if ("\\u20d0".equals(mode)) {
            paint.setStrokeCap(Paint.Cap.SQUARE);
            canvas.drawLine(l, t + w / 2, r, t + w / 2, paint);
            canvas.drawLine(l, t + w / 2, l + w / 4, t + w / 4, paint);
        } else if ("\\u20d1".equals(mode)) {
            paint.setStrokeCap(Paint.Cap.SQUARE);
            canvas.drawLine(l, t + w / 2, r, t + w / 2, paint);
            canvas.drawLine(r, t + w / 2, r - w / 4, t + w / 4, paint);
        }
    }
}
