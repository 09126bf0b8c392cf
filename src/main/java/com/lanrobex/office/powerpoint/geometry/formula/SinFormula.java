/*
 * Formula node giving value times the sine of angle: value 10 with angle 5400000 (90 degrees)
 * gives 10.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class SinFormula extends AbstractFormula {
    private Formula value;
    private Formula angle;

    public SinFormula(Formula value, Formula angle) {
        this.value = value;
        this.angle = angle;
    }

    /**
     * Floating-point rounding can leave a tiny nonzero result at multiples of 180 degrees.
     */
    @Override
    public double evaluate(Map map) {
        // angle is given in 60000ths of a degree
        return value.evaluate(map) * Math.sin(Math.toRadians(angle.evaluate(map) / 60000.0));
    }

    @Override
    public String toString() {
        return value + "*sin(" + angle + ")";
    }
}
