/*
 * Formula node giving the angle of the point (x, y), expressed in 60000ths of a degree.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class ArcTanFormula extends AbstractFormula {
    private Formula x;
    private Formula y;

    public ArcTanFormula(Formula x, Formula y) {
        this.x = x;
        this.y = y;
    }

    /**
     * atan2 takes y first, so x=0 and y=1 gives 90 degrees, returned as 5400000.
     */
    @Override
    public double evaluate(Map map) {
        // result is in 60000ths of a degree
        return Math.toDegrees(Math.atan2(y.evaluate(map), x.evaluate(map))) * 60000.0;
    }

    @Override
    public String toString() {
        return "actan(" + x + "/" + y + ")";
    }
}
