/*
 * Computes scale times the cosine of the direction of the vector (x, y); example: scale 10, x 3
 * and y 4 give 10 * 3/5 = 6.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class CosArcTanFormula extends AbstractFormula {
    private Formula scale;
    private Formula x;
    private Formula y;

    public CosArcTanFormula(Formula scale, Formula x, Formula y) {
        this.scale = scale;
        this.x = x;
        this.y = y;
    }

    @Override
    public double evaluate(Map map) {
        // atan2 keeps the quadrant, so a negative x gives a negative result.
        return scale.evaluate(map) * Math.cos(Math.atan2(y.evaluate(map), x.evaluate(map)));
    }

    @Override
    public String toString() {
        return scale + "*cos(actan(" + y + "/" + x + "))";
    }
}
