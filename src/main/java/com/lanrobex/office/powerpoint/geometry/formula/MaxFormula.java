/*
 * Returns the larger of the two evaluated operands; example: 3 and -7 give 3, and toString prints
 * "max(3.0,-7.0)".
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class MaxFormula extends AbstractFormula {
    private Formula first;
    private Formula second;

    public MaxFormula(Formula first, Formula second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public double evaluate(Map map) {
        return Math.max(first.evaluate(map), second.evaluate(map));
    }

    @Override
    public String toString() {
        return "max(" + first + "," + second + ")";
    }
}
