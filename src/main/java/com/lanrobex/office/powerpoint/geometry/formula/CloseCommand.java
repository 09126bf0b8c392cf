package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.CloseSegment;
import com.lanrobex.office.powerpoint.geometry.PathSegment;

/**
 * Takes no coordinates, so the values map is ignored.
 */
class CloseCommand extends SegmentCommand {
    @Override
    public PathSegment toSegment(Map values) {
        return new CloseSegment();
    }
}
