/*
 * Builds LayoutModel shapes carrying chart-style parts: a title, value, category and series axis
 * lists, a 3D view attribute, layout properties, chart and plot-area fills, series, legend, colour
 * key and description. Its buildStyled override sends the build chain through buildLayout, which
 * runs the BaseShapeBuilder build (createShape, common fields, hidden flag) and then copies these
 * parts onto the LayoutModel. It stays abstract, so a subclass supplies createShape and must
 * return a LayoutModel there.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.fill.BoolAttr;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.shape.ShapeBounds;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartContainer;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartTitle;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;

import java.util.List;

public abstract class ShapeBuilder extends BaseShapeBuilder
{
    private GradientPosition gradientPosition;
    private ColorKey colorKey;
    private ChartTitle scale;
    private ShapeBounds anchor;
    /**
     * Set by setValueAxes and copied to LayoutModel.items.
     */
    private List items;
    /**
     * Set by setCategoryAxes and copied to LayoutModel.children.
     */
    private List children;
    private List extraItems;
    /**
     * Set by setSeriesAxes and copied to LayoutModel.rows.
     */
    private List rows;
    private BoolAttr boolAttr;
    private LayoutProperties propertySettings;
    private Fill fill;
    private Fill secondaryFill;
    private SeriesData series;
    private ChartContainer details;
    private String description;

    @Override
    public StyledShape buildStyled(final PPTContext pptContext) {
        // Overrides the base hook so BaseShapeBuilder.build, which calls buildStyled, ends up in
        // buildLayout.
        return buildLayout(pptContext);
    }

    public ShapeBuilder(final CacheValue cacheValue, final String s) {
        super(cacheValue, s);
    }

    public ShapeBuilder setEmbeddedPackage(final ColorKey colorKey) {
        this.colorKey = colorKey;
        return this;
    }

    /**
     * An overload by parameter type; the value lands in LayoutModel.gradientPosition.
     */
    public ShapeBuilder setStyle(final GradientPosition gradientPosition) {
        this.gradientPosition = gradientPosition;
        return this;
    }

    public ShapeBuilder setTitle(final ChartTitle scale) {
        this.scale = scale;
        return this;
    }

    /**
     * The list is stored by reference, so later changes to it show in every model built
     * afterwards.
     */
    public ShapeBuilder setValueAxes(final List items) {
        this.items = items;
        return this;
    }

    public ShapeBuilder setCategoryAxes(final List children) {
        this.children = children;
        return this;
    }

    public ShapeBuilder setSeriesAxes(final List rows) {
        this.rows = rows;
        return this;
    }

    public ShapeBuilder setView3D(final BoolAttr boolAttr) {
        this.boolAttr = boolAttr;
        return this;
    }

    public ShapeBuilder setLayout(final LayoutProperties propertySettings) {
        this.propertySettings = propertySettings;
        return this;
    }

    public ShapeBuilder setChartFill(final Fill fill) {
        this.fill = fill;
        return this;
    }

    public ShapeBuilder setPlotAreaFill(final Fill secondaryFill) {
        this.secondaryFill = secondaryFill;
        return this;
    }

    public ShapeBuilder setSeries(final SeriesData series) {
        this.series = series;
        return this;
    }

    public ShapeBuilder setLegend(final ChartContainer details) {
        this.details = details;
        return this;
    }

    public ShapeBuilder setDescription(final String description) {
        this.description = description;
        return this;
    }

    public LayoutModel buildLayout(final PPTContext pptContext) {
        // super.buildStyled, not this.buildStyled, since the latter is overridden to call
        // buildLayout and would recurse; the cast throws ClassCastException if createShape
        // returned anything but a LayoutModel.
        final LayoutModel layout = (LayoutModel)super.buildStyled(pptContext);
        // Each field is assigned whether or not its setter was called, so unset parts reach the
        // model as null.
        layout.colorKey = this.colorKey;
        layout.gradientPosition = this.gradientPosition;
        layout.anchor = this.anchor;
        layout.scale = this.scale;
        layout.items = this.items;
        layout.children = this.children;
        layout.extraItems = this.extraItems;
        layout.rows = this.rows;
        layout.boolAttr = this.boolAttr;
        layout.propertySettings = this.propertySettings;
        layout.fill = this.fill;
        layout.secondaryFill = this.secondaryFill;
        layout.series = this.series;
        layout.details = this.details;
        layout.description = this.description;
        return layout;
    }
}
