/*
 * Answers formatting questions about one run of a TextModel: layoutAt selects the run holding an
 * offset, caching its inclusive end, its own properties, the level of the paragraph the
 * ParagraphBuilder holds and the model's autofit font scale. applyFont and apply then copy the
 * result into the shared TextStyle of a Metrics.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;
import com.lanrobex.office.powerpoint.fill.BaseRegistry;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.AutoFitType;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.fill.types.TextElementType;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.model.text.ScriptType;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.shape.builder.TextModel;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.TextStyle;

import java.util.Locale;

/**
 * The properties of one run of a text: its own, then the default run properties of its
 * paragraph's level in the list styles.
 */
public class RunLayout extends SpanPropertiesGetterBase {
    /**
     * Property 132 holds a TextElementType such as Br or EmptyText; its presence marks a run that
     * is not plain text.
     */
    private static final int ELEMENT_TYPE_ID = 132;

    private final TableStylePropertiesGetter styles;
    private BaseRegistry properties;
    private int level;
    private int position;
    private int runEnd;
    private TextModel scaledModel;
    /**
     * Scale of the model last seen; it is recomputed only when layoutAt receives a different model
     * object.
     */
    private float fontScale = 1f;
    /**
     * Package-private so ParagraphBuilder can set it; getTypefaceName reads it for theme fonts.
     */
    ColorResolver theme;

    public RunLayout(TableStylePropertiesGetter styles) {
        this.styles = styles;
    }

    @Override
    protected Value lookupProperty(int propertyId) {
        Value value = properties != null ? properties.getProperty(propertyId) : null;
        // Unset run values fall back to what the styles give through getBulletValue for the
        // paragraph's level.
        return value != null ? value : styles.getBulletValue(level, propertyId);
    }

    /**
     * Selects the run that holds the text offset, in the paragraph the builder has selected.
     */
    public void layoutAt(TextModel model, ParagraphBuilder paragraph, int offset) {
        position = offset;
        int start = model.getSpanCount(offset, PropertyType.SpanProperties);
        // runEnd is inclusive: a run starting at 4 with 6 characters remaining ends at 9.
        runEnd = start + model.getRemaining(start, PropertyType.SpanProperties) - 1;
        properties = (BaseRegistry) model.getCellAt(offset, PropertyType.SpanProperties);
        // The level is read from the paragraph builder, so it must already hold this run's
        // paragraph.
        level = paragraph.getIndentLevel();
        if (model != scaledModel) {
            scaledModel = model;
            fontScale = 1f;
            if (model instanceof TextBody) {
                ChainedPropertiesGetter body = new ChainedPropertiesGetter(((TextBody) model).getBodyProperties());
                // Only NormalScaleFix autofit shrinks fonts: a scale of 62500 gives 0.625, while
                // models other than TextBody keep 1.
                if (body.getAutoFit() == AutoFitType.NormalScaleFix) {
                    fontScale = body.getFontScale() / 100000f;
                }
            }
        }
    }

    public void layoutRun(TextBody body, ParagraphBuilder paragraph, int offset) {
        layoutAt(body, paragraph, offset);
    }

    /**
     * The offset of the run's last character.
     */
    public int getRunEnd() {
        return runEnd;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Runs of a larger font rank higher when a line picks the run that sets its height.
     */
    public int getPriority() {
        return getFontSize2();
    }

    public boolean isSpecialElement() {
        return lookupProperty(ELEMENT_TYPE_ID) != null;
    }

    public TextElementType getElementType() {
        // Call only when isSpecialElement is true; without property 132 the lookup returns null
        // and this dereferences it.
        return (TextElementType) ((ByteArrayAttr) lookupProperty(ELEMENT_TYPE_ID)).getValue();
    }

    /**
     * The model keeps no highlight for a run: -1, none.
     */
    public int getHighlightColor() {
        return -1;
    }

    public LineStyle getUnderlineStyle() {
        return getUnderlineType2();
    }

    /**
     * The baseline shift in thousandths of a percent; above 0 for a superscript.
     */
    public int getOffset() {
        return getBaseline2();
    }

    /**
     * Sets the shared text style to the run's font, size (scaled by the body's autofit), weight,
     * slant, caps, baseline shift, underline and strike-through. A theme font (+mj-lt, +mn-lt) is
     * looked up in the theme last given to apply.
     */
    public void applyFont(Metrics metrics) {
        TextStyle style = metrics.getTextStyle();
        style.setTypefaceName(getTypefaceName(getLatinFontName2()));
        // The size is scaled and rounded before conversion, so 1800 at a scale of 0.625 becomes
        // 1125.
        style.setFontSize(metrics.toVerticalPixels(Math.round(getFontSize2() * fontScale)));
        style.setBold(isBold2());
        style.setItalic(isItalic2());
        style.setCapsMode(getCapsType2());
        // The shift is stored in thousandths of a percent, so 30000 becomes 0.3.
        style.setBaselineShift(getBaseline2() / 100000.0);
        style.setSpacing(getUnderlineType2());
        style.setUnderlineType(getStrikeThroughType2());
    }

    String getTypefaceName(String name) {
        ColorResolver source = theme;
        // Theme colour maps are unwrapped down to the theme itself, which alone can supply theme
        // fonts.
        while (source instanceof ThemeColorMap) {
            source = ((ThemeColorMap) source).getTheme();
        }
        // Only names starting with + are theme references; any other name, and any name when the
        // theme supplies no fonts, returns unchanged, null included.
        if (name != null && name.startsWith("+") && source instanceof ChartDataTable) {
            // +mj names take the major font and every other + name the minor one, always the Latin
            // slot for the default locale; a font without property 1701 yields null.
            PropertyContainer font = name.startsWith("+mj")
                    ? ((ChartDataTable) source).getMajorFont(Locale.getDefault(), ScriptType.LATIN)
                    : ((ChartDataTable) source).getMinorFont(Locale.getDefault(), ScriptType.LATIN);
            StringProperty themeName = (StringProperty) font.getProperty(1701);
            return themeName != null ? themeName.getValue() : null;
        }
        return name;
    }

    /**
     * As applyFont, with the run's colour.
     */
    public void apply(Metrics metrics, ColorResolver resolver) {
        // Stored before applyFont so that its theme font lookup uses this resolver.
        theme = resolver;
        applyFont(metrics);
        metrics.getTextStyle().setColor(getColor(resolver));
    }
}
