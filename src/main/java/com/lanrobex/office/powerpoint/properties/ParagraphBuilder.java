/*
 * Answers layout questions about one paragraph of a TextModel. seek or load selects the paragraph,
 * caching its start, length, own property registry and indent level; lookupProperty, the override
 * that supplies property values, then prefers the paragraph's own values over the styles of its
 * level. Spacing and tab sizes come out in pixels through Metrics, and applyFont and apply prepare
 * the shared TextStyle for the bullet, taking the base font from a RunLayout placed at the
 * paragraph's first character.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorWrapper;
import com.lanrobex.office.powerpoint.fill.BaseRegistry;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.TabStop;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.LineMode;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;
import com.lanrobex.office.powerpoint.fill.types.ParagraphAlignment;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.shape.builder.TextModel;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.TextStyle;

import java.util.List;

/**
 * The properties of one paragraph of a text: its own, then those of its level in the list styles.
 * Sizes are in EMU, except where a method converts them through Metrics.
 */
public class ParagraphBuilder extends ParagraphGetterBase {
    /**
     * Per-level style values, consulted for every property the paragraph leaves unset; firstRun
     * reads the same styles.
     */
    private final TableStylePropertiesGetter styles;
    private final RunLayout firstRun;
    private TextModel model;
    /**
     * The paragraph's own property registry; null when it has none, which sends every lookup to
     * the styles.
     */
    private BaseRegistry properties;
    private int level;
    private int paragraphStart;
    private int paragraphLength;

    public ParagraphBuilder(TableStylePropertiesGetter styles) {
        this.styles = styles;
        this.firstRun = new RunLayout(styles);
    }

    @Override
    protected Value lookupProperty(int propertyId) {
        Value value = properties != null ? properties.getProperty(propertyId) : null;
        // A value the paragraph sets itself wins; otherwise the styles answer for its indent
        // level, so a change of level changes every inherited value.
        return value != null ? value : styles.getProperty(level, propertyId);
    }

    /**
     * Selects the paragraph that holds the text offset.
     */
    public void seek(TextModel model, int offset) {
        this.model = model;
        // Start and length are cached here and used by hasBullet and applyFont until the next
        // seek.
        paragraphStart = model.getSpanCount(offset, PropertyType.ParagraphProperties);
        paragraphLength = model.getRemaining(paragraphStart, PropertyType.ParagraphProperties);
        properties = (BaseRegistry) model.getCellAt(offset, PropertyType.ParagraphProperties);
        // The level comes only from the paragraph's own property 203, never from the styles, and
        // is 0 when that is unset.
        GradientPosition own = properties != null ? (GradientPosition) properties.getProperty(203) : null;
        level = own != null ? own.getValue() : 0;
    }

    /**
     * Selects the paragraph of the given index, counted from 0.
     */
    public void load(TextModel model, int index) {
        int offset = 0;
        // Steps from paragraph start to paragraph start: with paragraphs of 5 and 3 characters,
        // index 2 seeks offset 8, and index 0 seeks offset 0.
        for (int i = 0; i < index; i++) {
            offset += model.getRemaining(offset, PropertyType.ParagraphProperties);
        }
        seek(model, offset);
    }

    public void apply(TextBody body, int offset) {
        seek(body, offset);
    }

    public int getParagraphStart() {
        return paragraphStart;
    }

    public int getParagraphLength() {
        return paragraphLength;
    }

    public boolean isRtl() {
        return isRightToLeft();
    }

    public ParagraphAlignment getAlignment() {
        return getAlignmentStyle();
    }

    /**
     * The left margin of every line (marL).
     */
    public int getIndent() {
        return getSpacingBefore();
    }

    /**
     * What the first line adds to the left margin (indent; negative for a hanging bullet).
     */
    public int getRunLength() {
        return getLineSpacing();
    }

    /**
     * The right margin (marR).
     */
    public int indentSize() {
        return getSpacingAfter();
    }

    /**
     * True for the line that starts the paragraph: the one indented as the first and carrying the
     * bullet.
     */
    public boolean hasBullet(int offset) {
        return offset == paragraphStart;
    }

    /**
     * The width of a tab at the given distance in pixels from the text's left edge: up to the next
     * tab stop of the paragraph, else to the next multiple of the default tab size.
     */
    public float alignedWidth(float position, Metrics metrics) {
        // Stops are tried in list order and the first lying right of position wins, so an
        // ascending list yields the nearest stop.
        List stops = getShadowEffect().toList();
        for (Object o : stops) {
            float stop = metrics.toScaledPixels(((TabStop) o).getPosition());
            if (stop > position) {
                return stop - position;
            }
        }
        float size = metrics.toScaledPixels(((IntProperty) lookupProperty(206)).getValue());
        // A default size of 0 or less gives no width, keeping the division below from running with
        // it.
        if (size <= 0) {
            return 0;
        }
        // Example: size 96 and position 100 give (1 + 1) * 96 - 100 = 92; at exactly 96 the width
        // is a full 96, never 0.
        return (float) (Math.floor(position / size) + 1) * size - position;
    }

    /**
     * The distance in pixels from one baseline to the next: a share of the font's line spacing, or
     * an exact size in points.
     */
    public float getLinePitch(float fontSpacing, Metrics metrics) {
        return toPixels(getIndentType(), getIndentValue(), fontSpacing, metrics);
    }

    public float getSpaceBefore(float fontSpacing, Metrics metrics) {
        return toPixels(getTabsType(), getTabsValue(), fontSpacing, metrics);
    }

    public float getSpaceAfter(float fontSpacing, Metrics metrics) {
        return toPixels(getSpacingType(), getSpacingValue(), fontSpacing, metrics);
    }

    /**
     * Kind 1 is a percentage in thousandths (100000 is one line), kind 3 hundredths of a point.
     */
    private static float toPixels(int kind, int value, float fontSpacing, Metrics metrics) {
        // Example: kind 1 with value 150000 and a font spacing of 20 pixels gives 30 pixels; any
        // kind other than 1 is converted as points.
        return kind == 1 ? fontSpacing * value / 100000f : metrics.toVerticalPixels(value);
    }

    /**
     * The line spacing of the paragraph in whole lines; 0 when it is given in points.
     */
    public int getLineCount() {
        // Math.round rounds halves up, so 150000 counts as 2 lines and 40000 as 0.
        return getIndentType() == 1 ? Math.round(getIndentValue() / 100000f) : 0;
    }

    public int getLastLineCount() {
        return getLineCount();
    }

    public int getLastLineSpacing() {
        return getIndentValue();
    }

    /**
     * Sets the shared text style to the bullet's font and size, from the paragraph's first run
     * where the bullet follows the text.
     */
    public void applyFont(Metrics metrics) {
        // The run's font, size and style go in first and are then overridden by what the bullet
        // sets, so a prior seek or load must have set model and paragraphStart.
        firstRun.layoutAt(model, this, paragraphStart);
        firstRun.applyFont(metrics);
        TextStyle style = metrics.getTextStyle();
        IntProperty size = (IntProperty) lookupProperty(216);
        // Kind 1 scales the run's size, so 24 pixels at 75000 becomes 18; kind 3 sets an absolute
        // size; any other kind keeps the run's size.
        if (size.getType() == 1) {
            style.setFontSize(style.getFontSize() * size.getValue() / 100000f);
        } else if (size.getType() == 3) {
            style.setFontSize(metrics.toVerticalPixels(size.getValue()));
        }
        Object font = ((ColorValue4) lookupProperty(217)).getValue();
        // A null font or FOLLOW_TEXT keeps the run's typeface; otherwise the name in property 1701
        // goes through firstRun, so theme names such as +mj-lt resolve.
        if (font != null && font != PropertyContainer.FOLLOW_TEXT) {
            StringProperty name = (StringProperty) ((PropertyContainer) font).getProperty(1701);
            if (name != null) {
                style.setTypefaceName(firstRun.getTypefaceName(name.getValue()));
            }
        }
        style.setBaselineShift(0);
        style.setSpacing(LineStyle.NONE);
        style.setUnderlineType(LineMode.None);
    }

    /**
     * Sets the shared text style for drawing the bullet; a bullet colour that follows the text
     * takes that of the first run.
     */
    public void apply(Metrics metrics, ColorResolver resolver) {
        // The theme reaches firstRun before applyFont, so theme font names of both the run and the
        // bullet resolve against this resolver.
        firstRun.theme = resolver;
        applyFont(metrics);
        ColorResolver runResolver = new ColorWrapper(resolver,
                FillColor.fromRgb(firstRun.getColor(resolver)));
        metrics.getTextStyle().setColor(((FillColor) lookupProperty(215)).resolve(runResolver));
    }
}
