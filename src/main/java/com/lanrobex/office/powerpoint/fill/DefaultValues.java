/*
 * Builds the list style defaults once, at class load. It makes one run bag, then ten paragraph
 * bags for the default level and levels 1 to 9. Each paragraph bag is wrapped in a ColorValue4
 * under ids 804 to 813, and the whole bag is wrapped in a TableStylePropertiesGetter with a null
 * parent.
 */
package com.lanrobex.office.powerpoint.fill;

import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.types.CapsType;
import com.lanrobex.office.powerpoint.fill.types.LineMode;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;
import com.lanrobex.office.powerpoint.fill.types.ParagraphAlignment;
import com.lanrobex.office.powerpoint.properties.TableStylePropertiesGetter;

import java.util.ArrayList;

/**
 * A list style (lstStyle): the default paragraph properties (804) and those of levels 1 to 9 (805
 * to 813), each an EscherPropertyBuffer wrapped in a ColorValue4.
 */
public class DefaultValues extends BaseRegistry {
    /**
     * The end of every text style chain, with DrawingML's defaults at each level: left aligned,
     * single spaced, no bullet, and runs of 18 points in the first text colour.
     */
    public static final TableStylePropertiesGetter DEFAULTS;

    static {
        BulletStyle run = new BulletStyle();
        // 1800 hundredths of a point gives the 18 points.
        run.setProperty(104, IntProperty.of(3, 1800));
        run.setProperty(105, BoolValue.FALSE);
        run.setProperty(106, BoolValue.FALSE);
        run.setProperty(107, new SolidFill(FillColor.fromSchemeColor(ColorSlot.Text1)));
        run.setProperty(110, ByteArrayAttr.of(LineStyle.NONE));
        run.setProperty(112, Fill.FOLLOW_TEXT);
        run.setProperty(113, ByteArrayAttr.of(LineMode.None));
        run.setProperty(115, IntProperty.of(2, 0));
        run.setProperty(116, ByteArrayAttr.of(CapsType.None));
        run.setProperty(117, IntProperty.of(3, 0));
        run.setProperty(118, BoolValue.FALSE);
        run.setProperty(119, IntProperty.of(1, 0));

        DefaultValues defaults = new DefaultValues();
        // Level 0 is the default paragraph, stored at 804. Level n from 1 to 9 lands at 804 + n,
        // so level 9 is stored at 813.
        for (int level = 0; level <= 9; level++) {
            EscherPropertyBuffer paragraph = new EscherPropertyBuffer();
            paragraph.setProperty(201, IntProperty.of(2, 0));
            paragraph.setProperty(202, IntProperty.of(2, 0));
            // Level 0 and level 1 both get 0 here, and each level n above that gets n - 1, so
            // level 9 gets 8.
            paragraph.setProperty(203, GradientPosition.of(level == 0 ? 0 : level - 1));
            paragraph.setProperty(204, IntProperty.of(2, 0));
            paragraph.setProperty(205, ByteArrayAttr.of(ParagraphAlignment.Left));
            paragraph.setProperty(206, IntProperty.of(2, 914400));
            paragraph.setProperty(207, BoolValue.FALSE);
            paragraph.setProperty(212, IntProperty.of(1, 100000));
            paragraph.setProperty(213, IntProperty.of(3, 0));
            paragraph.setProperty(214, IntProperty.of(3, 0));
            paragraph.setProperty(215, FillColor.fromSchemeColor(ColorSlot.TextColor));
            paragraph.setProperty(216, IntProperty.FOLLOW_TEXT);
            paragraph.setProperty(217, ColorValue4.of(PropertyContainer.FOLLOW_TEXT));
            paragraph.setProperty(218, EscherRecordHeader.none());
            // Each level gets its own new empty list.
            paragraph.setProperty(219, new ShadowEffect(new ArrayList()));
            // Every level wraps the same run bag rather than a copy, so a change to run shows at
            // all ten levels.
            paragraph.setProperty(220, ColorValue4.of(run));
            defaults.setProperty(804 + level, ColorValue4.of(paragraph));
        }
        DEFAULTS = new TableStylePropertiesGetter(defaults);
        // A null parent makes this the last bag a text style lookup can reach.
        DEFAULTS.setParent(null);
    }
}
