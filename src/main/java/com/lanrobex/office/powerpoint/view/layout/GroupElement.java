/*
 * Wraps each member sequence of a group in a SingleElement, in list order and with this node's
 * level and style. Measuring, positioning and drawing those children come from the inherited
 * EquationNode behaviour.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math2.ElementMembers;
import com.lanrobex.office.powerpoint.math2.ElementSequence;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;

import java.util.List;

public class GroupElement extends EquationNode {
    private ElementMembers group;

    public GroupElement(ElementMembers group, com.lanrobex.office.powerpoint.view.text2.Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);
        this.group = group;

        addChildren();
        layout();
    }

    @Override
    public void draw(float x, float y, Canvas canvas) {
        super.draw(x, y, canvas);
    }

    public void addChildren() {
        for (ElementSequence element : (List<ElementSequence>) group.getMembers()) {
            // Members are not filtered here, unlike the rows of an equation array.
            addChild(new SingleElement(element, context, theme, level, mathStyle));
        }
    }
}
