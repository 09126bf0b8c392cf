/*
 * Holds an unevaluated arc segment of a FormulaGeometry path. toSegment evaluates its four
 * formulas against the geometry's current values and freezes the results in an ArcTo.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

import com.lanrobex.office.powerpoint.geometry.ArcTo;
import com.lanrobex.office.powerpoint.geometry.PathCommand;

class ArcToCommand extends SegmentCommand {
    private Formula widthRadius;
    private Formula heightRadius;
    private Formula startAngle;
    private Formula swingAngle;

    public ArcToCommand(Formula widthRadius, Formula heightRadius, Formula startAngle, Formula swingAngle) {
        this.widthRadius = widthRadius;
        this.heightRadius = heightRadius;
        this.startAngle = startAngle;
        this.swingAngle = swingAngle;
    }

    @Override
    public PathCommand toSegment(Map values) {
        // All four formulas see the same map, and the angles keep their units of 60000ths of a
        // degree.
        return new ArcTo(widthRadius.evaluate(values), heightRadius.evaluate(values),
                startAngle.evaluate(values), swingAngle.evaluate(values));
    }
}
