/*
 * Returns the smaller of the two evaluated operands; example: 3 and -7 give -7, and toString
 * prints "min(3.0,-7.0)".
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class MinFormula extends AbstractFormula {
    private Formula first;
    private Formula second;

    public MinFormula(Formula first, Formula second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public double evaluate(Map map) {
        return Math.min(first.evaluate(map), second.evaluate(map));
    }

    @Override
    public String toString() {
        return "min(" + first + "," + second + ")";
    }
}
