/*
 * Builds the line defaults once, at class load, and defines FOLLOW_TEXT as an empty line bag.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.fill.types.BorderStyle;
import com.lanrobex.office.powerpoint.fill.types.ParagraphBulletStyle;
import com.lanrobex.office.powerpoint.fill.types.SpacingStyle;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;

/**
 * A line (ln): width (1801), compound type (1802), dash (1803), fill (1804), join (1811), miter
 * limit (1812) and cap (1813).
 */
public class ColorValue3 extends BaseRegistry {
    /**
     * The line that takes the colour of the text it underlines (uLnTx).
     */
    public static final ColorValue3 FOLLOW_TEXT = new ColorValue3();

    /**
     * The end of every line chain: a hairline, single and solid, with no fill, round joins, a
     * miter limit of 800% and flat caps.
     */
    public static final ParagraphStyleGetter DEFAULTS;

    static {
        // Because matches compares class and contents, any other empty ColorValue3 matches
        // FOLLOW_TEXT; telling them apart takes an identity check.
        ColorValue3 defaults = new ColorValue3();
        defaults.setProperty(1801, IntProperty.of(2, 0));
        defaults.setProperty(1802, ByteArrayAttr.of(ParagraphBulletStyle.Single));
        defaults.setProperty(1803, PropertyGroup.SOLID);
        // Ids 1805 to 1810 are left unset. 1804 holds UnsetValue for "no fill", which differs from
        // an id that is absent.
        defaults.setProperty(1804, UnsetValue.getInstance());
        defaults.setProperty(1811, ByteArrayAttr.of(BorderStyle.Round));
        defaults.setProperty(1812, NumericProperty.of(800000));
        defaults.setProperty(1813, ByteArrayAttr.of(SpacingStyle.Flat));
        // A null parent ends the chain, so a line lookup that reaches these defaults goes no
        // further.
        ParagraphStyleGetter getter = new ParagraphStyleGetter(defaults);
        getter.setParent(null);
        DEFAULTS = getter;
    }
}
