/*
 * Stacks the rows of a math text body. The constructor builds one GroupElement per paragraph and
 * keeps the paragraphs in the same order, so child i and paragraphs.get(i) always belong together.
 * measureChildren sizes the stack, positionChildren justifies each row, and drawAt draws it,
 * scaled down when autofit asks.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.types.AutoFitType;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.model.enums.MathJustification;
import com.lanrobex.office.powerpoint.math2.ElementList;
import com.lanrobex.office.powerpoint.math2.ElementMembers;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.util.ArrayList;
import java.util.List;

/**
 * The equations of a text body: one row per math paragraph, stacked, each justified by its
 * paragraph's justification within the widest row. With normal autofit, a stack higher than the
 * maximum height is drawn scaled down to it.
 */
public class TextLayout extends EquationNode {
    private List<ElementMembers> paragraphs = new ArrayList<>();
    private AutoFitType autoFit;
    private float maxHeight;

    public TextLayout(ElementList model, Metrics metrics, ColorResolver theme, int level, AutoFitType autoFit) {
        super(metrics, theme, level, MathStyle.Normal);
        this.autoFit = autoFit;

        for (ElementMembers paragraph : (List<ElementMembers>) model.getItems()) {
            paragraphs.add(paragraph);
            addChild(new GroupElement(paragraph, metrics, theme, level, MathStyle.Normal));
        }
        layout();
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void measureChildren() {
        for (int i = 0; i < children.size(); i++) {
            EquationNode row = getChild(i);
            row.layout();
            width = Math.max(width, row.getWidth());
            height += row.getHeight();
        }
        // The whole stack counts as ascent, so the baseline falls at the stack's bottom.
        ascent = height;
    }

    @Override
    public void positionChildren() {
        float top = 0;
        for (int i = 0; i < children.size(); i++) {
            EquationNode row = getChild(i);
            Object jc = paragraphs.get(i).getKind() != null ? paragraphs.get(i).getKind().getValue() : null;
            float free = width - row.getWidth();
            // Each row is placed by the room the widest row leaves it: with a width of 100 and a
            // row of 60, left gives 0, right gives 40, and any other or missing justification
            // centres the row at 20.
            row.setX(jc == MathJustification.left ? 0 : jc == MathJustification.right ? free : free / 2);
            row.setY(top);
            top += row.getHeight();
        }
    }

    public void drawAt(float x, float y, Canvas canvas) {
        if (autoFit == AutoFitType.NormalScaleFix && maxHeight > 0 && height > maxHeight) {
            canvas.save();
            // Translating before scaling keeps the top-left corner at (x, y); a stack 200 high
            // with a maximum of 150 is drawn at 0.75 in both directions.
            canvas.translate(x, y);
            canvas.scale(maxHeight / height, maxHeight / height);
            draw(0, 0, canvas);
            canvas.restore();
        } else {
            draw(x, y, canvas);
        }
    }
}
