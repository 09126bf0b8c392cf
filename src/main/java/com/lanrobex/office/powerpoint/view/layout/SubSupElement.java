/*
 * Places a base with a superscript and a subscript to its right. addChildren builds three children
 * in a fixed order. measureChildren lays them out and computes how far the superscript top rises
 * (supShift) and the subscript bottom falls (subShift) from the baseline, and positionChildren
 * uses those shifts. layout clears both shifts before each pass.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.objects.SubSupData;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

public class SubSupElement extends EquationNode {
    private SubSupData subSup;
    private float supShift, subShift;

    public SubSupElement(SubSupData subSup, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.subSup = subSup;

        addChildren();
        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        // Three children: base, sup and sub; a missing part's child is empty.
        EquationNode base = getChild(0);
        EquationNode sup = getChild(1);
        EquationNode sub = getChild(2);
        base.draw(base.x + x, base.y + y, canvas);
        sup.draw(sup.x + x, sup.y + y, canvas);
        sub.draw(sub.x + x, sub.y + y, canvas);
    }

    @Override
    public void layout() {
        supShift = 0;
        subShift = 0;
        super.layout();
    }

    @Override
    public void measureChildren() {
        if (this.subSup.getProperties() != null) {
            if (this.subSup.getProperties().getOwner() != null) {
                applyTextStyle(this.subSup.getProperties().getOwner(), theme, level, mathStyle);
            }
        }

        EquationNode base = getChild(0);
        EquationNode sup = getChild(1);
        EquationNode sub = getChild(2);

        base.layout();
        sup.layout();
        sub.layout();

        float supw = sup.getWidth();
        float subw = sub.getWidth();
        // Width is the base plus the wider script, since both scripts start at the base's right
        // edge.
        width = (supw > subw ? supw : subw) + base.getWidth();

        // rule scales every gap with the current descent. Example with descent 4, so rule 15: a
        // sup with ascent 8 and height 10 over a base with ascent 12 gives supShift 8 + 8.25 =
        // 16.25, which passes both checks below.
        float rule = textPainter.getDescent() * 3.75f;

        supShift = sup.getAscent() + rule * 0.55f;
        if (supShift < base.getAscent() + sup.getAscent() - rule * 0.65f) {
            supShift = base.getAscent() + sup.getAscent() - rule * 0.8f;
        }
        if (supShift - sup.getHeight() < rule * 0.25f) {
            supShift = sup.getHeight() + rule * 0.25f;
        }

        subShift = sub.getDescent() + rule * 0.35f;
        if (subShift < base.getDescent() + rule * 0.1f) {
            subShift = base.getDescent() + rule * 0.1f;
        }
        // The subscript may rise at most 0.8 rule above the baseline, so subShift is raised until
        // the subscript's top stays within that limit.
        if (sub.getHeight() - subShift > rule * 0.8f) {
            subShift = sub.getHeight() - rule * 0.8f;
        }

        this.ascent = supShift > base.getAscent() ? supShift : base.getAscent();
        this.descent = subShift > base.getDescent() ? subShift : base.getDescent();
        height = this.ascent + this.descent;
    }

    @Override
    public void positionChildren() {
        EquationNode base = getChild(0);
        EquationNode sup = getChild(1);
        EquationNode sub = getChild(2);

        base.setX(x);
        base.setY(ascent - base.getAscent());
        sup.setX(x + base.getWidth());
        sup.setY(ascent - supShift);
        sub.setX(x + base.getWidth());
        // The subscript's bottom lands subShift below the baseline, and the superscript's top
        // lands supShift above it.
        sub.setY(ascent + subShift - sub.getHeight());
    }

    public void addChildren() {
        addArgument(subSup.getBase(), level, mathStyle);
        // The pre-increment stores level+1 in this node's level field, and both scripts then use
        // that level with their own Sup and Sub styles.
        addArgument(subSup.getSup(), ++level, MathStyle.Sup);
        addArgument(subSup.getSub(), level, MathStyle.Sub);
    }
}
