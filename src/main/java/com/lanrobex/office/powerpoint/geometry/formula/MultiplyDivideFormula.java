/*
 * Formula node computing factor * multiplier / divisor: for example, 100 * 3 / 4 = 75.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class MultiplyDivideFormula extends AbstractFormula {
    private Formula factor;
    private Formula multiplier;
    private Formula divisor;

    public MultiplyDivideFormula(Formula factor, Formula multiplier, Formula divisor) {
        this.factor = factor;
        this.multiplier = multiplier;
        this.divisor = divisor;
    }

    @Override
    public double evaluate(Map map) {
        // Multiplies before dividing, left to right, in double arithmetic; a zero divisor gives
        // infinity or NaN, not an exception.
        return factor.evaluate(map) * multiplier.evaluate(map) / divisor.evaluate(map);
    }

    @Override
    public String toString() {
        return factor + "*" + multiplier + "/" + divisor;
    }
}
