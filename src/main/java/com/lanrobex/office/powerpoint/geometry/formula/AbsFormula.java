/*
 * Formula node returning the absolute value of its operand, which it evaluates against the same
 * value map it is given.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class AbsFormula extends AbstractFormula {
    private Formula value;

    public AbsFormula(Formula value) {
        this.value = value;
    }

    @Override
    public double evaluate(Map map) {
        return Math.abs(value.evaluate(map));
    }

    @Override
    public String toString() {
        return "abs(" + value + ")";
    }
}
