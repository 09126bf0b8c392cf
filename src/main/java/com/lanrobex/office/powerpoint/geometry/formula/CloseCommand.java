/*
 * Path command that closes the current subpath; it reads no values, so the map passed in goes
 * unused.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.ClosePath;
import com.lanrobex.office.powerpoint.geometry.PathCommand;

class CloseCommand extends SegmentCommand {
    @Override
    public PathCommand toSegment(Map values) {
        return new ClosePath();
    }
}
