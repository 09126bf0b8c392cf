/*
 * Formula node giving the square root of its operand; a negative operand yields NaN instead of an
 * exception.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class SqrtFormula extends AbstractFormula {
    private Formula operand;

    public SqrtFormula(Formula operand) {
        this.operand = operand;
    }

    @Override
    public double evaluate(Map map) {
        return Math.sqrt(operand.evaluate(map));
    }

    @Override
    public String toString() {
        return "sqrt(" + operand + ")";
    }
}
