/*
 * Lays out a base with a stretched character above or below it. measureChildren lays out the base
 * and measures the character's ink bounds, which positionChildren and draw reuse. The node is as
 * wide as the wider of the base and the character, and the base is centred in it.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.model.enums.TopBottom;
import com.lanrobex.office.powerpoint.math.objects.GroupChar;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * A base with a character under it (the default) or over it, such as a brace, stretched
 * horizontally to the width of the base.
 */
public class GroupCharElement extends EquationNode {
    private GroupChar groupChar;
    private String character;
    private EquationNode base;
    /**
     * Ink bounds of the character, set by measureChildren and read again when positioning and
     * drawing.
     */
    private Rect bounds = new Rect();
    private float gap;

    public GroupCharElement(GroupChar groupChar, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.groupChar = groupChar;
        this.character = MathTextUtil.toDisplayText(groupChar.getAccentChar().getValue());

        base = addArgument(groupChar.getBase(), level, style);
        layout();
    }

    private boolean isTop() {
        // A missing position counts as bottom.
        return groupChar.getPosition() != null && groupChar.getPosition().getValue() == TopBottom.top;
    }

    @Override
    public void measureChildren() {
        applyProperties(groupChar.getProperties(), mathStyle);
        base.layout();
        textPainter.getPaint().getTextBounds(character, 0, character.length(), bounds);
        gap = textPainter.getDescent() / 2;
        // The node takes the wider of base and ink, so the horizontal scale in draw is never below
        // 1.
        width = Math.max(base.getWidth(), bounds.width());
        if (isTop()) {
            ascent = base.getAscent() + gap + bounds.height();
            descent = base.getDescent();
        } else {
            ascent = base.getAscent();
            descent = base.getDescent() + gap + bounds.height();
        }
        height = ascent + descent;
    }

    @Override
    public void positionChildren() {
        base.setX((width - base.getWidth()) / 2);
        // Over the base, the character's ink and the gap come first, so the base moves down by
        // both; under the base, the base stays at the top.
        base.setY(isTop() ? bounds.height() + gap : 0);
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
        applyProperties(groupChar.getProperties(), mathStyle);
        // Under the base, the character starts one gap below the base's height.
        float top = isTop() ? y : y + base.getHeight() + gap;
        canvas.save();
        canvas.translate(x, top);
        // A base 60 wide over ink 20 wide gives a scale of 3; zero-width ink is treated as width 1
        // to avoid dividing by zero.
        canvas.scale(width / Math.max(1, bounds.width()), 1);
        // Offsetting by the negative bounds puts the ink's top-left corner at the translated
        // origin.
        canvas.drawText(character, -bounds.left, -bounds.top, textPainter.getPaint());
        canvas.restore();
    }
}
