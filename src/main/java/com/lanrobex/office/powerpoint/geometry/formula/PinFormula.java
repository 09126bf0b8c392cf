/*
 * Formula node clamping value into [min, max]: for example, pin(0, 120, 100) gives 100.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class PinFormula extends AbstractFormula {
    private Formula min;
    private Formula value;
    private Formula max;

    public PinFormula(Formula min, Formula value, Formula max) {
        this.min = min;
        this.value = value;
        this.max = max;
    }

    @Override
    public double evaluate(Map map) {
        // Operands are re-evaluated for each comparison and for the result. When min exceeds max,
        // a value below min still returns min.
        return value.evaluate(map) < min.evaluate(map) ? min.evaluate(map) :
                value.evaluate(map) > max.evaluate(map) ? max.evaluate(map) :
                        value.evaluate(map);

    }

    @Override
    public String toString() {
        return "pin(" + min + "," + value + "," + max + ")";
    }
}
