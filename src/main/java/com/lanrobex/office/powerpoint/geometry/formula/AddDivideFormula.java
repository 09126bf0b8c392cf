/*
 * Formula node computing (first + second) / divisor, with each operand evaluated from the same
 * map.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class AddDivideFormula extends AbstractFormula {
    private Formula first;
    private Formula second;
    private Formula divisor;

    public AddDivideFormula(Formula first, Formula second, Formula divisor) {
        this.first = first;
        this.second = second;
        this.divisor = divisor;
    }

    @Override
    public double evaluate(Map map) {
        // This is floating-point division, so a zero divisor yields infinity or NaN instead of
        // throwing: for example, (3+1)/0 is Infinity.
        return (first.evaluate(map) + second.evaluate(map)) / divisor.evaluate(map);
    }

    @Override
    public String toString() {
        return "(" + first + "+" + second + ")/" + divisor;
    }
}
