/*
 * Multiplies the first operand by the cosine of the angle operand; example: a value of 100 and an
 * angle of 3600000 (60 degrees) give 50.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class CosFormula extends AbstractFormula {
    private Formula value;
    private Formula angle;

    public CosFormula(Formula value, Formula angle) {
        this.value = value;
        this.angle = angle;
    }

    @Override
    public double evaluate(Map map) {
        // angle is given in 60000ths of a degree
        return value.evaluate(map) * Math.cos(Math.toRadians(angle.evaluate(map) / 60000.0));
    }

    @Override
    public String toString() {
        return value + "*cos(" + angle + ")";
    }
}
