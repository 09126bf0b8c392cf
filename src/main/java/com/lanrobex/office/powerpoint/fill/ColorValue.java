/*
 * Builds the text body defaults once, at class load. It is a bag holding values for ids 1901 to
 * 1920 except 1915, wrapped in a ChainedPropertiesGetter whose parent is null. That makes it the
 * last place a body property lookup can land.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.fill.types.AutoFitType;
import com.lanrobex.office.powerpoint.fill.types.TextDirection;
import com.lanrobex.office.powerpoint.fill.types.TextOverflow;
import com.lanrobex.office.powerpoint.properties.ChainedPropertiesGetter;

/**
 * A text body's properties (bodyPr), 1901 to 1921: rotation, first and last paragraph spacing,
 * overflows, direction, wrap, the four insets (left, top, right, bottom), columns, anchor, autofit
 * with its font scale and line spacing reduction.
 */
public class ColorValue extends BaseRegistry {
    /**
     * The end of every body chain, with DrawingML's defaults: square wrap, insets of 0.1" left and
     * right and 0.05" top and bottom, one column, no autofit.
     */
    public static final ChainedPropertiesGetter DEFAULTS;

    static {
        ColorValue defaults = new ColorValue();
        defaults.setProperty(1901, StringAttr.of(0));
        defaults.setProperty(1902, BoolValue.FALSE);
        defaults.setProperty(1903, ByteArrayAttr.of(TextOverflow.Overflow));
        defaults.setProperty(1904, ByteArrayAttr.of(TextOverflow.Overflow));
        defaults.setProperty(1905, ByteArrayAttr.of(TextDirection.Horizontal));
        defaults.setProperty(1906, BoolValue.TRUE);
        // Insets are in EMUs: 91440 is 0.1 inch for left and right (1907, 1909), and 45720 is 0.05
        // inch for top and bottom (1908, 1910).
        defaults.setProperty(1907, IntProperty.of(2, 91440));
        defaults.setProperty(1908, IntProperty.of(2, 45720));
        defaults.setProperty(1909, IntProperty.of(2, 91440));
        defaults.setProperty(1910, IntProperty.of(2, 45720));
        // A column count of one.
        defaults.setProperty(1911, GradientPosition.of(1));
        defaults.setProperty(1912, IntProperty.of(2, 0));
        defaults.setProperty(1913, BoolValue.FALSE);
        defaults.setProperty(1914, BoolValue.FALSE);
        defaults.setProperty(1916, BoolValue.FALSE);
        defaults.setProperty(1917, BoolValue.FALSE);
        defaults.setProperty(1918, BoolValue.FALSE);
        defaults.setProperty(1919, ByteArrayAttr.of(AutoFitType.NoFix));
        defaults.setProperty(1920, NumericProperty.of(100000));
        // The defaults bag holds no value for 1915 or 1921, so getProperty on either gives null
        // from it.
        ChainedPropertiesGetter getter = new ChainedPropertiesGetter(defaults);
        getter.setParent(null);
        DEFAULTS = getter;
    }
}
