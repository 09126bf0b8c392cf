/*
 * Lays out the box object's single base as an equation node, with no decoration of its own.
 */
package com.lanrobex.office.powerpoint.view.layout;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.math.objects.Bar;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * The box object: it groups its base, which is laid out and drawn as it is.
 */
public class BarElement extends EquationNode {

    public BarElement(Bar box, Metrics metrics, ColorResolver context, int level, MathStyle style) {
        super(metrics, context, level, style);

        // The base keeps the box's level and style.
        addArgument(box.getBase(), level, style);
        // Layout runs only after the base is added, so the base is included when the node is
        // measured.
        layout();
    }
}
