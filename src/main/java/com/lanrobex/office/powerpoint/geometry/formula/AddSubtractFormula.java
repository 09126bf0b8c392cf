/*
 * Adds the first two operands and subtracts the third; example: 10, 5 and 3 give 12.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class AddSubtractFormula extends AbstractFormula {
    private Formula first;
    private Formula second;
    private Formula subtrahend;

    public AddSubtractFormula(Formula first, Formula second, Formula subtrahend) {
        this.first = first;
        this.second = second;
        this.subtrahend = subtrahend;
    }

    @Override
    public double evaluate(Map map) {
        // All three operands are evaluated against the same map, and toString prints the same
        // expression in infix form.
        return first.evaluate(map) + second.evaluate(map) - subtrahend.evaluate(map);
    }

    @Override
    public String toString() {
        return first + "+" + second + "-" + subtrahend;
    }
}
