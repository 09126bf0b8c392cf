/*
 * Holds a chart's parsed parts as package-private fields that ShapeBuilder fills. The getters
 * return the parts as stored, and null means the chart omits that part or leaves it to its style.
 * Only the series queries do any work. getSeries returns an empty list, never null, when no
 * SeriesData was set. getCategories builds on getSeries, so a chart without series also gives an
 * empty list.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartContainer;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartTitle;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.fill.BoolAttr;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.shape.ShapeBounds;
import com.lanrobex.office.powerpoint.store.ColorKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A chart frame as {@link ShapeBuilder} fills it in: the embedded workbook, the preset style, the
 * title, the axes, the 3D view, the plot area's manual layout and fill, the chart's fill, the
 * series and the legend.
 */
public class LayoutModel extends StyledShape
{
    ColorKey colorKey;
    GradientPosition gradientPosition;
    ShapeBounds anchor;
    ChartTitle scale;
    List items;
    List children;
    List extraItems;
    List rows;
    BoolAttr boolAttr;
    LayoutProperties propertySettings;
    Fill fill;
    Fill secondaryFill;
    SeriesData series;
    ChartContainer details;
    String description;

    public LayoutModel(final PPTContext pptContext, final CacheValue cacheValue, final String s) {
        super(pptContext, cacheValue, s);
    }

    /**
     * The preset chart style (1 to 48); null when the chart names none.
     */
    public GradientPosition getGradientPosition() {
        return gradientPosition;
    }

    public ChartTitle getTitle() {
        return scale;
    }

    /**
     * Returned as stored, so this is null when no value axes were set, not an empty list.
     */
    public List getValueAxes() {
        return items;
    }

    /**
     * Returned as stored, so this is null when no category axes were set.
     */
    public List getCategoryAxes() {
        return children;
    }

    /**
     * Returned as stored, so this is null when no series axes were set.
     */
    public List getSeriesAxes() {
        return rows;
    }

    /**
     * The 3D view: rotations, height and depth percent, right-angle axes and perspective under
     * 3401 to 3406.
     */
    public BoolAttr getView3D() {
        return boolAttr;
    }

    /**
     * The plot area's manual layout; null to place it automatically.
     */
    public LayoutProperties getPlotLayout() {
        return propertySettings;
    }

    /**
     * The fill of the whole chart; null to take the chart style's.
     */
    public Fill getFill() {
        return fill;
    }

    /**
     * The fill of the plot area; null to take the chart style's.
     */
    public Fill getAltFill() {
        return secondaryFill;
    }

    public SeriesData getSeriesData() {
        return series;
    }

    /**
     * The series; empty when the chart has none.
     */
    public List getSeries() {
        // The empty fallback is immutable, so callers must not add to the result.
        return series != null ? series.getSeries() : Collections.emptyList();
    }

    /**
     * The category labels of the series with the most of them; empty when there are none.
     */
    public List<String> getCategories() {
        // Calling getSeries first guarantees that series is non-null before getLongestLabels runs;
        // a SeriesData with no series also skips the call. For example, two series with 3 and 5
        // categories give the 5 labels of the longer one.
        String[] labels = getSeries().isEmpty() ? null : series.getLongestLabels();
        // Arrays.asList wraps the array without copying it, so the list is fixed-size and writes
        // go through to the array returned by getLongestLabels.
        return labels != null ? Arrays.asList(labels) : Collections.<String>emptyList();
    }

    public ChartContainer getLegend() {
        return details;
    }
}
