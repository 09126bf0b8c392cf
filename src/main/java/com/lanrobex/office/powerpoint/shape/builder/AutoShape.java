/*
 * Carries the resolved data of a drawn shape and answers lookups through its style references.
 * Each theme lookup goes through a ColorSource: the secondary source serves the fill and the
 * primary source serves the line. resolve(theme) gives the theme's entry, and toColor gives the
 * colour that the reference carries. Every such getter returns null when its source is absent, so
 * callers fall back to the shape's own fill or line. The fields are package-private so that the
 * builders in this package write them directly.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.geometry.GeometryProvider;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.chart.render.mode.BlackWhiteMode;

/**
 * A drawn shape: its geometry, its own fill and line, and the line, fill and font references of its
 * style into the theme (primary, secondary and tertiary source). The fields are filled in by
 * AbstractShapeBuilder.buildShape.
 */
public class AutoShape extends Shape
{
    boolean flipHorizontal;
    boolean flipVertical;
    boolean filled;
    boolean outlined;
    boolean shadowed;
    boolean textBox;
    boolean hidden;
    Fill fill;
    /**
     * The style's line reference, read by getThemeLineProperties and getLineColorMap.
     */
    ColorSource primarySource;
    /**
     * The style's fill reference, read by getThemeFill and getFillColorMap.
     */
    ColorSource secondarySource;
    ColorSource tertiarySource;
    /**
     * The shape's own line, returned as stored by getLineProperties.
     */
    ColorValue3 colorValue;
    BlackWhiteMode style;
    GeometryProvider geometry;

    protected AutoShape(final PPTContext context, final CacheValue cache, final String name) {
        super(context, cache, name);
    }

    public GeometryProvider getGeometryProperties() {
        return this.geometry;
    }

    /**
     * Null when the shape has no fill of its own.
     */
    public Fill getFill() {
        return this.fill;
    }

    /**
     * The fill the style's fill reference picks from the theme, or null without one.
     */
    public Fill getThemeFill(final ChartDataTable theme) {
        // The cast requires the secondary source to resolve to a Fill; any other type throws
        // ClassCastException.
        return this.secondarySource != null ? (Fill) this.secondarySource.resolve(theme) : null;
    }

    /**
     * The colour the style's fill reference carries, or null.
     */
    public FillColor getFillColorMap() {
        return this.secondarySource != null ? this.secondarySource.toColor() : null;
    }

    public ColorValue3 getLineProperties() {
        return this.colorValue;
    }

    /**
     * The line the style's line reference picks from the theme, or null without one.
     */
    public ColorValue3 getThemeLineProperties(final ChartDataTable theme) {
        if (this.primarySource == null) {
            return null;
        }
        // The primary source resolves to a ColorValue4 wrapper, and the line is its value. A theme
        // entry that resolves to null therefore yields null instead of an exception.
        final ColorValue4 line = (ColorValue4) this.primarySource.resolve(theme);
        return line != null ? (ColorValue3) line.getValue() : null;
    }

    /**
     * The colour the style's line reference carries, or null.
     */
    public FillColor getLineColorMap() {
        return this.primarySource != null ? this.primarySource.toColor() : null;
    }
}
