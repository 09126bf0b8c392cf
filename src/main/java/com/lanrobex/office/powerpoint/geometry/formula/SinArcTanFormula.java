/*
 * Formula node giving scale times the sine of the angle of point (x, y): scale 10, x 3 and y 4
 * gives 8.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class SinArcTanFormula extends AbstractFormula {
    private Formula scale;
    private Formula x;
    private Formula y;

    public SinArcTanFormula(Formula scale, Formula x, Formula y) {
        this.scale = scale;
        this.x = x;
        this.y = y;
    }

    @Override
    public double evaluate(Map map) {
        // Works in radians directly, unlike SinFormula's 60000ths of a degree.
        return scale.evaluate(map) * Math.sin(Math.atan2(y.evaluate(map), x.evaluate(map)));
    }

    @Override
    public String toString() {
        return scale + "*sin(actan(" + x + "/" + y + "))";
    }
}
