/*
 * Lays out and draws a delimiter. The constructor turns its begin, separator and end characters
 * into drawable text, adds each element as a child and runs layout. measureChildren sizes the row
 * of children plus the characters. positionChildren places the children after the begin character,
 * with one separator width between each two. draw paints the children, then the characters scaled
 * vertically to the node's height, after applying the delimiter's properties again so the painter
 * has the settings the characters were measured with.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.objects.Delimiter;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.util.List;

/**
 * Its arguments in a row between the begin and end characters, with the separator character
 * between each two. The characters are stretched vertically to the height of the content.
 */
public class DelimiterElement extends EquationNode {
    private Delimiter delimiter;
    private String begin;
    private String separator;
    private String end;

    public DelimiterElement(Delimiter delimiter, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.delimiter = delimiter;
        // Each character goes through toDisplayText, so a combining mark draws as its spacing form
        // and an invisible operator becomes empty text.
        this.begin = MathTextUtil.toDisplayText(delimiter.getBeginChar().getValue());
        this.separator = MathTextUtil.toDisplayText(delimiter.getSeparatorChar().getValue());
        this.end = MathTextUtil.toDisplayText(delimiter.getEndChar().getValue());

        // Children are added in the delimiter's order; the separators later fall between
        // neighbours in this order.
        for (ElementSet argument : (List<ElementSet>) delimiter.getElements()) {
            addArgument(argument, level, style);
        }
        layout();
    }

    @Override
    public void measureChildren() {
        // Applies the delimiter's properties to the painter whose metrics and text widths are read
        // below.
        applyProperties(delimiter.getProperties(), mathStyle);
        super.measureChildren();
        // The node is at least as tall as the font, so an empty or short argument still leaves
        // room for full-height characters.
        ascent = Math.max(ascent, textPainter.getAscent());
        descent = Math.max(descent, textPainter.getDescent());
        height = ascent + descent;
        width += textPainter.measureText(begin) + textPainter.measureText(end);
        if (children.size() > 1) {
            // Three arguments add two separator widths; one argument, or none, adds none.
            width += textPainter.measureText(separator) * (children.size() - 1);
        }
    }

    @Override
    public void positionChildren() {
        // The first child starts right after the begin character.
        float childX = textPainter.measureText(begin);
        for (int i = 0; i < children.size(); i++) {
            EquationNode child = getChild(i);
            child.setX(childX);
            // Aligns every child's baseline with the node's.
            child.setY(ascent - child.getAscent());
            // Each step adds one separator width, matching the widths added in measureChildren.
            childX += child.getWidth() + textPainter.measureText(separator);
        }
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
        applyProperties(delimiter.getProperties(), mathStyle);
        // The glyphs span the font's ascent and descent; they are scaled to the node's height.
        float scale = Math.max(1, height / (textPainter.getAscent() + textPainter.getDescent()));
        // A node 60 high with a font 20 high gives a scale of 3; content shorter than the font
        // keeps a scale of 1.
        drawStretched(begin, x, y, scale, canvas);
        // A separator is drawn after every child but the last, at that child's right edge.
        for (int i = 0; i < children.size() - 1; i++) {
            EquationNode child = getChild(i);
            drawStretched(separator, x + child.x + child.getWidth(), y, scale, canvas);
        }
        // The end character is right-aligned to the node's width.
        drawStretched(end, x + width - textPainter.measureText(end), y, scale, canvas);
    }

    private void drawStretched(String text, float left, float top, float scale, Canvas canvas) {
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(1, scale);
        // Drawing at the font's ascent puts the glyph's top at the translated origin, so the
        // vertical scale stretches it downward from the node's top.
        canvas.drawText(text, 0, textPainter.getAscent(), textPainter.getPaint());
        canvas.restore();
    }
}
