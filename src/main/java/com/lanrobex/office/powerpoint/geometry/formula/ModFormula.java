/*
 * Computes the Euclidean length of three operands, evaluating each one exactly once in x, y, z
 * order.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class ModFormula extends AbstractFormula {
    private Formula x;
    private Formula y;
    private Formula z;

    public ModFormula(Formula x, Formula y, Formula z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The length of the vector (x, y, z); example: 3, 4, 0 gives 5.
     */
    @Override
    public double evaluate(Map map) {
        double a = x.evaluate(map);
        double b = y.evaluate(map);
        double c = z.evaluate(map);
        // Example: 1, 2 and 2 give 3; squaring gives the same result when operands are negated.
        return Math.sqrt(a * a + b * b + c * c);
    }

    @Override
    public String toString() {
        return "mod(" + x + "," + y + "," + z + ")";
    }
}
