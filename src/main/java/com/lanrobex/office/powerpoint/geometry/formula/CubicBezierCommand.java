/*
 * Path command storing six coordinate formulas for a cubic Bézier segment and evaluating them only
 * when a segment is requested.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.CubicBezierTo;
import com.lanrobex.office.powerpoint.geometry.PathCommand;

class CubicBezierCommand extends SegmentCommand {
    private Formula x1;
    private Formula y1;
    private Formula x2;
    private Formula y2;
    private Formula x3;
    private Formula y3;

    public CubicBezierCommand(Formula x1, Formula y1, Formula x2, Formula y2, Formula x3, Formula y3) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public PathCommand toSegment(Map values) {
        // The formulas are evaluated in the order x1, y1, x2, y2, x3, y3 against the given map, so
        // a variable missing from that map throws here, not when the command is built.
        return new CubicBezierTo(x1.evaluate(values), y1.evaluate(values),
                x2.evaluate(values), y2.evaluate(values),
                x3.evaluate(values), y3.evaluate(values));
    }
}
