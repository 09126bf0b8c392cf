/*
 * Formula node giving value times the tangent of angle: value 10 with angle 2700000 (45 degrees)
 * gives about 10.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class TanFormula extends AbstractFormula {
    private Formula value;
    private Formula angle;

    public TanFormula(Formula value, Formula angle) {
        this.value = value;
        this.angle = angle;
    }

    /**
     * Near 5400000 (90 degrees), the tangent grows very large instead of failing.
     */
    @Override
    public double evaluate(Map map) {
        // angle is given in 60000ths of a degree
        return value.evaluate(map) * Math.tan(Math.toRadians(angle.evaluate(map) / 60000.0));
    }

    @Override
    public String toString() {
        return value + "*tan(" + angle + ")";
    }
}
