/*
 * Lays out an n-ary operator with optional limits and a base. The constructor decides whether the
 * limits go under and over the operator or to its right as scripts, then adds the visible limits
 * and the base as children with matching styles. measureChildren lays out the children, measures
 * the operator's ink in the enlarged style, works out the shift that centres the operator on the
 * axis, and sizes the node. positionChildren places the limits and the base from these stored
 * values, and draw paints the operator in the same enlarged style.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.model.enums.LimitLocation;
import com.lanrobex.office.powerpoint.math.objects.NaryElement;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * An n-ary operator drawn large and centred on the math axis, its limits under and over it or
 * to its right as scripts, then its base. Without a limit location, integrals take their limits
 * as scripts and the other operators under and over, as OMML's defaults say.
 */
public class NaryLayout extends EquationNode {
    /**
     * Only the operator's first character is checked against this list.
     */
    private static final String INTEGRALS = "\u222b\u222c\u222d\u222e\u222f\u2230\u2231\u2232\u2233";

    private NaryElement nary;
    private String operator;
    private boolean underOver;
    private EquationNode base;
    private EquationNode sub;
    private EquationNode sup;
    private Rect bounds = new Rect();
    private float operatorX;
    private float operatorWidth;
    private float operatorAscent;
    private float operatorDescent;
    private float shift;
    private float gap;

    public NaryLayout(NaryElement nary, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.nary = nary;
        this.operator = nary.getOperator().getValue();
        ByteArrayAttr location = nary.getLimitLocation();
        // A given location decides; otherwise an operator whose first character is in INTEGRALS
        // takes scripts, and any other operator takes limits under and over.
        this.underOver = location != null ? location.getValue() == LimitLocation.undOvr : INTEGRALS.indexOf(operator.charAt(0)) < 0;

        MathStyle limitStyle = underOver ? MathStyle.Lim : MathStyle.Sub;
        // A hidden limit is never added, so sub or sup stays null and all sizing below treats it
        // as absent.
        if (!nary.getSubHide().getValue())
            sub = addArgument(nary.getSub(), level + 1, limitStyle);
        if (!nary.getSupHide().getValue())
            sup = addArgument(nary.getSup(), level + 1, underOver ? MathStyle.Lim : MathStyle.Sup);
        base = addArgument(nary.getBase(), level, style);
        layout();
    }

    @Override
    public void measureChildren() {
        for (int i = 0; i < children.size(); i++) {
            getChild(i).layout();
        }
        applyProperties(nary.getProperties(), mathStyle);
        // The axis is read in the node's own style, before switching to the enlarged operator
        // style.
        float axis = getAxis();
        applyProperties(nary.getProperties(), MathStyle.Bigger);
        textPainter.getPaint().getTextBounds(operator, 0, operator.length(), bounds);
        // the operator's baseline lies this far below the node's, so that its ink centres on the axis
        shift = -axis - (bounds.top + bounds.bottom) / 2f;
        // An axis of 10, with ink reaching 40 above and 10 below the operator's baseline, gives a
        // shift of 5, an ascent of 35 and a descent of 15, so the ink's middle sits 10 above the
        // node's baseline.
        operatorAscent = -(bounds.top + shift);
        operatorDescent = bounds.bottom + shift;
        operatorWidth = textPainter.measureText(operator);
        // A quarter of the enlarged descent separates the operator from its limits and from the
        // base.
        gap = textPainter.getDescent() / 4;

        float limits;
        if (underOver) {
            // Under and over: the limit column is as wide as the widest of the operator and its
            // limits, with the operator centred in it.
            limits = Math.max(operatorWidth, Math.max(widthOf(sub), widthOf(sup)));
            operatorX = (limits - operatorWidth) / 2;
            // Each present limit adds its height and one gap above or below the operator.
            ascent = operatorAscent + (sup != null ? gap + sup.getHeight() : 0);
            descent = operatorDescent + (sub != null ? gap + sub.getHeight() : 0);
        } else {
            // As scripts, the limits sit to the right of the operator, so the column is the
            // operator's width plus the wider script.
            limits = operatorWidth + Math.max(widthOf(sub), widthOf(sup));
            operatorX = 0;
            ascent = operatorAscent;
            descent = operatorDescent;
        }
        // The base can make the node taller than the operator and its limits.
        ascent = Math.max(ascent, ascentOf(base));
        descent = Math.max(descent, descentOf(base));
        height = ascent + descent;
        width = limits + gap + widthOf(base);
    }

    @Override
    public void positionChildren() {
        // Recovers the limit column's width from the stored width, since it was not kept as a
        // field.
        float limits = width - gap - widthOf(base);
        if (underOver) {
            if (sup != null) {
                sup.setX((limits - sup.getWidth()) / 2);
                // The upper limit ends one gap above the operator's ink.
                sup.setY(ascent - operatorAscent - gap - sup.getHeight());
            }
            if (sub != null) {
                sub.setX((limits - sub.getWidth()) / 2);
                // The lower limit starts one gap below the operator's ink.
                sub.setY(ascent + operatorDescent + gap);
            }
        } else {
            if (sup != null) {
                sup.setX(operatorWidth);
                // As scripts, the upper limit's top aligns with the top of the operator's ink, and
                // the lower limit's bottom aligns with the bottom of the ink.
                sup.setY(ascent - operatorAscent);
            }
            if (sub != null) {
                sub.setX(operatorWidth);
                sub.setY(ascent + operatorDescent - sub.getHeight());
            }
        }
        if (base != null) {
            base.setX(limits + gap);
            base.setY(ascent - base.getAscent());
        }
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
        applyProperties(nary.getProperties(), MathStyle.Bigger);
        // The operator's baseline is the node's top plus its ascent, moved down by the shift.
        canvas.drawText(operator, x + operatorX, y + ascent + shift, textPainter.getPaint());
    }
}
