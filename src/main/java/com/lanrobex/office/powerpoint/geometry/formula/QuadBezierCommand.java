/*
 * Path command storing two coordinate pairs of formulas for a quadratic Bézier segment. toSegment
 * evaluates x1, y1, x2 and y2 in that order against the given map and passes them to a new
 * QuadBezierTo.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.PathCommand;
import com.lanrobex.office.powerpoint.geometry.QuadBezierTo;

class QuadBezierCommand extends SegmentCommand {
    private Formula x1;
    private Formula y1;
    private Formula x2;
    private Formula y2;

    public QuadBezierCommand(Formula x1, Formula y1, Formula x2, Formula y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public PathCommand toSegment(Map values) {
        return new QuadBezierTo(x1.evaluate(values), y1.evaluate(values),
                x2.evaluate(values), y2.evaluate(values));
    }
}
