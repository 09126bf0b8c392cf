/*
 * Stacks the non-empty rows of a group vertically, each wrapped in its own SingleElement.
 * measureChildren lays out every row, takes the widest row for the width and sums the heights.
 * positionChildren then places the rows top to bottom, starting from this node's y.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.math.objects.Group;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

import java.util.List;

public class EqArrayElement extends EquationNode {
    private Group eqArray;

    public EqArrayElement(Group eqArray, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.eqArray = eqArray;

        addChildren();
        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
    }

    @Override
    public void measureChildren() {
        int count = this.children.size();
        for (int i = 0; i != count; i++) {
            EquationNode n = getChild(i);
            n.layout();
            if (width < n.getWidth()) {
                width = n.getWidth();
            }
            height += n.getHeight();
        }

        if (eqArray.getProperties() != null) {
            if (eqArray.getProperties().getOwner() != null) {
                applyTextStyle(eqArray.getProperties().getOwner(), theme, level, mathStyle);
            }
        }

        // The baseline is set near the vertical middle. With y 0, height 60 and font spacing 20,
        // descent is 30 - 17 = 13 and ascent is 47. The node's y at measuring time also enters the
        // result.
        this.descent = y + height / 2 - textPainter.getFontSpacing() * 0.85f;
        this.ascent = height - descent;
    }

    @Override
    public void positionChildren() {
        int count = this.children.size();
        float currentY = this.y;
        for (int i = 0; i != count; i++) {
            EquationNode n = getChild(i);
            n.setX(x);
            n.setY(currentY);
            currentY += n.getHeight();
        }
    }

    public void addChildren() {
        for (ElementSet elementSet : (List<ElementSet>) eqArray.getElements()) {
            // Rows with null content are skipped, so there can be fewer rows than elements in the
            // group.
            if (elementSet.getContent() != null) {
                addChild(new SingleElement(elementSet.getContent(), context, theme, level, mathStyle));
            }
        }
    }
}
