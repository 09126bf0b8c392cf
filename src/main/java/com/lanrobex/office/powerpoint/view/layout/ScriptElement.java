/*
 * Lays out a base with an optional superscript and subscript as one equation node: the constructor
 * builds the three children, measureChildren lays them out and works out how far each script sits
 * from the baseline, and positionChildren places them. The shifts are kept in fields for
 * positionChildren, so measuring must come first.
 */
package com.lanrobex.office.powerpoint.view.layout;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.objects.PreSubSupElement;
import com.lanrobex.office.powerpoint.model.math.Script;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * A base with a superscript, a subscript or both, raised and lowered by SubSupElement's rules;
 * the scripts stand after the base, or before it for pre-scripts.
 */
public class ScriptElement extends EquationNode {
    private Script script;
    private EquationNode base;
    private EquationNode sup;
    private EquationNode sub;
    private float supShift;
    private float subShift;

    public ScriptElement(Script script, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.script = script;

        base = addArgument(script.getBase(), level, style);
        sup = addArgument(script.getSup(), level + 1, MathStyle.Sup);
        sub = addArgument(script.getSub(), level + 1, MathStyle.Sub);
        layout();
    }

    @Override
    public void measureChildren() {
        applyProperties(script.getProperties(), mathStyle);
        for (int i = 0; i < children.size(); i++) {
            getChild(i).layout();
        }
        // All script distances scale with the font's descent; a descent of 4 gives a rule of 15.
        float rule = textPainter.getDescent() * 3.75f;

        supShift = 0;
        if (sup != null) {
            // supShift runs from the baseline up to the superscript's top, so the script's
            // baseline starts 0.55 rule above the main one. Take a rule of 15 and a script of
            // ascent 8 and height 10 on a base of ascent 15: 8 + 8.25 = 16.25 clears the 13.25
            // test, and the script's bottom stays 6.25 up, above 3.75, so 16.25 holds.
            supShift = sup.getAscent() + rule * 0.55f;
            if (supShift < ascentOf(base) + sup.getAscent() - rule * 0.65f) {
                supShift = ascentOf(base) + sup.getAscent() - rule * 0.8f;
            }
            if (supShift - sup.getHeight() < rule * 0.25f) {
                supShift = sup.getHeight() + rule * 0.25f;
            }
        }
        subShift = 0;
        if (sub != null) {
            // subShift runs from the baseline down to the subscript's bottom: the script's
            // baseline starts 0.35 rule below, the shift is at least the base's descent plus 0.1
            // rule, and it grows until no more than 0.8 rule of the script rises above the
            // baseline.
            subShift = sub.getDescent() + rule * 0.35f;
            if (subShift < descentOf(base) + rule * 0.1f) {
                subShift = descentOf(base) + rule * 0.1f;
            }
            if (sub.getHeight() - subShift > rule * 0.8f) {
                subShift = sub.getHeight() - rule * 0.8f;
            }
        }
        ascent = Math.max(supShift, ascentOf(base));
        descent = Math.max(subShift, descentOf(base));
        height = ascent + descent;
        width = widthOf(base) + Math.max(widthOf(sup), widthOf(sub));
    }

    @Override
    public void positionChildren() {
        boolean pre = script instanceof PreSubSupElement;
        float scripts = Math.max(widthOf(sup), widthOf(sub));
        if (base != null) {
            // Pre-scripts fill a column left of the base and sit right-aligned against it: with
            // scripts 8 and 12 wide, the base starts at 12, the superscript at 4 and the subscript
            // at 0.
            base.setX(pre ? scripts : 0);
            base.setY(ascent - base.getAscent());
        }
        if (sup != null) {
            sup.setX(pre ? scripts - sup.getWidth() : widthOf(base));
            sup.setY(ascent - supShift);
        }
        if (sub != null) {
            sub.setX(pre ? scripts - sub.getWidth() : widthOf(base));
            sub.setY(ascent + subShift - sub.getHeight());
        }
    }
}
