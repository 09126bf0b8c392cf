package com.lanrobex.office.powerpoint.properties;

import com.common.util.debug.Debug;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.color.ColorWrapper;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.types.CapsType;
import com.lanrobex.office.powerpoint.fill.types.LineMode;
import com.lanrobex.office.powerpoint.fill.types.LineStyle;

/**
 * Base class for span properties
 */
public abstract class SpanPropertiesGetterBase {
    /**
     * Looks up the property with the given identifier.
     */
    protected abstract Value lookupProperty(int propertyId);

    /**
     * Every typed getter below casts the looked-up value directly, so a null result or a value of
     * another class ends in an exception rather than a default.
     */
    private Value findProperty(int id) {
        return lookupProperty(id);
    }

    /**
     * Fetches an integer property and asserts that its type tag is 3; the value is returned
     * whether or not the assertion holds.
     */
    private int getIntProperty(int id) {
        final IntProperty prop = (IntProperty) findProperty(id);
        Debug.assertTrue(prop.getType() == 3);
        return prop.getValue();
    }

    /**
     * True only when the stored value matches BoolValue.TRUE; any other boolean value reads as
     * false.
     */
    private boolean getBooleanProperty(int id) {
        return ((BoolValue) findProperty(id)).matches(BoolValue.TRUE);
    }

    public int getFontSize2() {
        final int FONT_SIZE_ID = 0x0068;
        return getIntProperty(FONT_SIZE_ID);
    }

    /**
     * Returns true if the font is bold.
     */
    public boolean isBold2() {
        final int BOLD_ID = 0x0069;
        return getBooleanProperty(BOLD_ID);
    }

    /**
     * Returns true if the font is italic.
     */
    public boolean isItalic2() {
        final int ITALIC_ID = 0x006A;
        return getBooleanProperty(ITALIC_ID);
    }

    /**
     * Returns the color.
     * 
     * If none is set, transparent color is returned.
     * 
     * @param resolver
     *            The color resolver to use
     */
    public int getColor(ColorResolver resolver) {
        final int FONTCOLOR_ID = 0x006B;
        // Resolution order: unset gives transparent, a solid fill gives its own color, and any
        // other fill kind falls back to black.
        Fill fill = (Fill) findProperty(FONTCOLOR_ID);
        if (fill.matches(UnsetValue.getInstance())) {
            return FillColor.TRANSPARENT.resolve(resolver);
        }
        if (SolidFill.class.isInstance(fill)) {
            SolidFill sf = (SolidFill) fill;
            return sf.getColor().resolve(resolver);
        } else {
            return FillColor.BLACK.resolve(resolver);
        }
    }

    /**
     * Returns the underline type.
     * 
     * @return The type of underlining to use
     */
    public LineStyle getUnderlineType2() {
        final int FUNDERLINE_ID = 0x006E;
        return (LineStyle) ((ByteArrayAttr) findProperty(FUNDERLINE_ID)).getValue();
    }

    /**
     * Returns the underline color.
     * 
     * @param resolver
     *            The color resolver to use
     */
    public int getUnderlineColor(ColorResolver resolver) {
        final int UNDERLINE_COLOR_ID = 0x0070;
        // The span's own text color is resolved first and wrapped in a resolver, so a "follow
        // text" underline picks up that color.
        Fill fill = (Fill) findProperty(UNDERLINE_COLOR_ID);
        // resolver that carries the color of this span
        ColorResolver spanResolver = new ColorWrapper(resolver,
                FillColor.fromRgb(getColor(resolver)));
        // Checked before the unset and solid cases, so following the text color wins over any fill
        // the property carries.
        if (fill.isTextColor()) {
            return spanResolver.getColor(ColorSlot.TextColor).resolve(spanResolver);
        }
        if (fill.matches(UnsetValue.getInstance())) {
            return FillColor.TRANSPARENT.resolve(spanResolver);
        }
        if (SolidFill.class.isInstance(fill)) {
            SolidFill sf = (SolidFill) fill;
            return sf.getColor().resolve(spanResolver);
        } else {
            return FillColor.BLACK.resolve(spanResolver);
        }
    }

    /**
     * Returns the strikethrough type.
     * 
     * @return The type of strikethrough to use
     */
    public LineMode getStrikeThroughType2() {
        final int STRIKETHROUGH_ID = 0x0071;
        return (LineMode) ((ByteArrayAttr) findProperty(STRIKETHROUGH_ID))
                .getValue();
    }

    /**
     * Returns the type of capitalization to be used.
     * 
     * @return The type of capitalization
     */
    public CapsType getCapsType2() {
        final int CAPS_ID = 0x0074;
        return (CapsType) ((ByteArrayAttr) findProperty(CAPS_ID)).getValue();
    }

    /**
     * Returns the character spacing.
     * 
     * @return The spacing
     */
    public int getCharacterSpacing2() {
        final int CHARACTERSPACING_ID = 0x0075;
        return getIntProperty(CHARACTERSPACING_ID);
    }

    /**
     * Returns 'Normalize heights' property.
     */
    public boolean isNormalizeHeights2() {
        final int NORMALIZEHEIGHTS_ID = 0x0076;
        return getBooleanProperty(NORMALIZEHEIGHTS_ID);
    }

    /**
     * Returns the baseline adjustment.
     * 
     * @return The baseline
     */
    public int getBaseline2() {
        final int BASELINE_ID = 0x0077;
        IntProperty prop = (IntProperty) findProperty(BASELINE_ID);
        // Unlike the other integer getters, this one checks for type tag 1 and uses verify rather
        // than assertTrue.
        Debug.verify(prop.getType() == 1);
        return prop.getValue();
    }

    /**
     * Returns font name property.
     * 
     * @param id
     *            The id of the font property.
     * @return The name of the font.
     */
    private String getFontNameProperty(int id) {
        // A missing entry or an empty container yields null, as does a container without the name
        // entry 1701.
        final ColorValue4 property = (ColorValue4) findProperty(id);
        if (property == null || property.getValue() == null) {
            return null;
        }

        final StringProperty fontName = (StringProperty) ((PropertyContainer) property
                .getValue()).getProperty(1701);
        if (fontName != null) {
            return fontName.getValue();
        } else {
            return null;
        }
    }

    /**
     * Gets latinFontName property.
     */
    public String getLatinFontName2() {
        final int LATIN_FONT_ID = 0x007E;
        return getFontNameProperty(LATIN_FONT_ID);
    }

    /**
     * Gets eastAsianFontName property (may be empty).
     */
    public String getEastAsianFontName2() {
        final int EAST_ASIAN_FONTNAME_ID = 0x007F;
        return getFontNameProperty(EAST_ASIAN_FONTNAME_ID);
    }

    /**
     * Gets complexscript font name property (may be empty).
     */
    public String getComplexScriptFontName2() {
        final int COMPLEX_SCRIPT_FONTNAME_ID = 0x0080;
        return getFontNameProperty(COMPLEX_SCRIPT_FONTNAME_ID);
    }

    /**
     * Gets symbolfontname property.
     */
    public String getSymbolFontName2() {
        final int SYMBOL_FONTNAME_ID = 0x0081;
        return getFontNameProperty(SYMBOL_FONTNAME_ID);
    }

    /**
     * Calls every getter, so toString fails in the same way as any getter whose property is absent
     * or of the wrong class.
     */
    @Override
    public String toString() {
        return "SpanPropertiesGetterBase [getFontSize()=" + getFontSize2()
                + ", isBold()=" + isBold2() + ", isItalic()=" + isItalic2()
                + ", getUnderlineType()=" + getUnderlineType2()
                + ", getStrikeThroughType()=" + getStrikeThroughType2()
                + ", getCapsType()=" + getCapsType2()
                + ", getCharacterSpacing()=" + getCharacterSpacing2()
                + ", isNormalizeHeights()=" + isNormalizeHeights2()
                + ", getBaseline()=" + getBaseline2() + ", getLatinFontName()="
                + getLatinFontName2() + ", getEastAsianFontName()="
                + getEastAsianFontName2() + ", getComplexScriptFontName()="
                + getComplexScriptFontName2() + ", getSymbolFontName()="
                + getSymbolFontName2() + "]";
    }

}
