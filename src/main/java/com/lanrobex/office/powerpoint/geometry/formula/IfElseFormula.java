/*
 * Chooses between two operands by the sign of the first, and only the chosen branch is evaluated.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class IfElseFormula extends AbstractFormula {
    private Formula condition;
    private Formula positive;
    private Formula otherwise;

    public IfElseFormula(Formula condition, Formula positive, Formula otherwise) {
        this.condition = condition;
        this.positive = positive;
        this.otherwise = otherwise;
    }

    /**
     * The second operand when the first is greater than zero, else the third.
     */
    @Override
    public double evaluate(Map map) {
        // Zero does not count as positive: a condition of 0 evaluates the third operand, and a
        // condition of 0.5 evaluates the second.
        return condition.evaluate(map) > 0 ? positive.evaluate(map) : otherwise.evaluate(map);
    }

    @Override
    public String toString() {
        return condition + ">0?" + positive + ":" + otherwise;
    }
}
