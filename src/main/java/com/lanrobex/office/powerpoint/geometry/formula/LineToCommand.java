/*
 * Path command holding x and y formulas for a line segment; they are evaluated against the given
 * map each time toSegment builds a new LineTo.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.LineTo;
import com.lanrobex.office.powerpoint.geometry.PathCommand;

class LineToCommand extends SegmentCommand {
    private Formula x;
    private Formula y;

    public LineToCommand(Formula x, Formula y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PathCommand toSegment(Map values) {
        return new LineTo(x.evaluate(values), y.evaluate(values));
    }
}
