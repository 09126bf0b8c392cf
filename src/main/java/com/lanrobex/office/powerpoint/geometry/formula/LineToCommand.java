package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.LineToSegment;
import com.lanrobex.office.powerpoint.geometry.PathSegment;

class LineToCommand extends SegmentCommand {
    private Formula x;
    private Formula y;

    public LineToCommand(Formula x, Formula y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PathSegment toSegment(Map values) {
        // Both coordinates are evaluated against the values map from the last resize.
        return new LineToSegment(x.evaluate(values), y.evaluate(values));
    }
}
