/*
 * Serves as a literal operand: evaluate ignores the map and always returns the stored value.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class ConstantFormula extends AbstractFormula {
    private double value;

    public ConstantFormula(double value) {
        this.value = value;
    }

    @Override
    public double evaluate(Map map) {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
