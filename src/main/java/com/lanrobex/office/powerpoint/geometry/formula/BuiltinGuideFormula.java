/*
 * Formula node that resolves one built-in guide name to a number, reading the current width and
 * height from the map keys "w" and "h". Angle guides return fixed values in 60000ths of a degree,
 * edge guides return 0 or a side, and the rest divide the width, the height, or their shorter or
 * longer side.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

public class BuiltinGuideFormula extends AbstractFormula {
    private BuiltinGuide constant;


    public BuiltinGuideFormula(BuiltinGuide constant) {
        this.constant = constant;
    }

    @Override
    public double evaluate(Map map) {
        // Both keys must be present, because unboxing a missing one just below throws
        // NullPointerException, even for the fixed-angle guides that never use it.
        Double w = (Double) map.get("w");
        Double h = (Double) map.get("h");

        double width = w;
        double height = h;

        // The answer is always returned from height, so each case writes its result there and
        // width serves only as an input.
        switch (constant) {
            case _3cd4:
                // These are fixed angles in 60000ths of a degree: for example, 270 * 60000 =
                // 16200000.
                width = height = (double) (270.0 * 60000.0);
                break;
            case _3cd8:
                height = width = 135.0 * 60000.0;
                break;
            case _5cd8:
                height = width = 225.0 * 60000.0;
                break;
            case _7cd8:
                height = width = 315.0 * 60000.0;
                break;
            // Returns the height unchanged, and _h below does the same.
            case _b:
                height = height;
                break;
            case _cd2:
                height = width = 180.0 * 60000.0;
                break;
            case _cd4:
                height = width = 90.0 * 60000.0;
                break;
            case _cd8:
                height = width = 45.0 * 60000.0;
                break;
            case _h:
                height = height;
                break;
            // Half the width: for example, width 1000 gives 500.
            case _hc:
                height = width / 2;
                break;
            // Fractions of the height: for example, height 600 gives 300 for _hd2 and 100 for
            // _hd6.
            case _hd2:
                height /= 2.0;
                break;
            case _hd3:
                height /= 3.0;
                break;
            case _hd4:
                height /= 4.0;
                break;
            case _hd5:
                height /= 5.0;
                break;
            case _hd6:
                height /= 6.0;
                break;
            case _hd8:
                height /= 8.0;
                break;
            case _hd10:
                height /= 10.0;
                break;
            // Returns 0, as _t does.
            case _l:
                height = 0;
                break;
            // The larger side: for example, width 800 and height 600 gives 800.
            case _ls:
                height = Math.max(width, height);
                break;
            // Returns the width, as _w does.
            case _r:
                height = width;
                break;
            // The smaller side and its fractions: width 800 and height 600 gives 600, then 300 for
            // _ssd2 and 18.75 for _ssd32.
            case _ss:
                height = Math.min(width, height);
                break;
            case _ssd2:
                height = Math.min(width, height) / 2;
                break;
            case _ssd4:
                height = Math.min(width, height) / 4.0;
                break;
            case _ssd6:
                height = Math.min(width, height) / 6.0;
                break;
            case _ssd8:
                height = Math.min(width, height) / 8.0;
                break;
            case _ssd16:
                height = Math.min(width, height) / 16.0;
                break;
            case _ssd32:
                height = Math.min(width, height) / 32.0;
                break;
            case _t:
                height = 0;
                break;
            // Same value as _hd2, half the height.
            case _vc:
                height /= 2.0;
                break;
            // The width and its fractions: for example, width 1200 gives 100 for _wd12.
            case _w:
                height = width;
                break;
            case _wd2:
                height = width / 2.0;
                break;
            case _wd3:
                height = width / 3.0;
                break;
            case _wd4:
                height = width / 4.0;
                break;
            case _wd5:
                height = width / 5.0;
                break;
            case _wd6:
                height = width / 6.0;
                break;
            case _wd8:
                height = width / 8.0;
                break;
            case _wd10:
                height = width / 10.0;
                break;
            case _wd12:
                height = width / 12.0;
                break;
            case _wd32:
                height = width / 32.0;
                break;
            // Reached only by a BuiltinGuide constant that has no case above.
            default:
                throw new IllegalStateException("ERROR : " + constant);
        }
        return height;
    }

    @Override
    public String toString() {
        // Prints the constant name with its leading underscore, for example _wd2.
        return String.valueOf(constant);
    }

}
