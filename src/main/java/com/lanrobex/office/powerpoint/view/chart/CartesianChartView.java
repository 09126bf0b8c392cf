/*
 * Lays out and draws a bar or column chart for one or two chart models (the X and Y models), each
 * holding its screen coordinates in its own SeriesLayout. The constructor and refresh run the same
 * pipeline. They size the text and legend rectangles, then derive the plot rectangle shapeRect
 * from the legend position and the axis label sizes. computeSeriesPoints then places the
 * value-axis ticks and allocates the per-bar arrays, and computeCategoryPoints places the category
 * boundaries, the bar value extents and, through computeBarRects, each bar's extent along the
 * category axis. draw works from those stored coordinates: it paints gridlines, ticks and labels
 * for both models, then the bars of both models on top. Each step fills fields the next step
 * reads, so the calls must stay in that order.
 */
package com.lanrobex.office.powerpoint.view.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lanrobex.office.powerpoint.convert.AttributeValueParser;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.fill.types.LayoutMode;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.chart.axis.AxisOrientation;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxis;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartSeries;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyle;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxis;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.view.ScaledExtent;
import com.lanrobex.office.powerpoint.view.BulletTextView;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Chart view built on BulletTextView, whose shapeRect (plot area) and listRect (legend area)
 * fields are written here and read by every layout and drawing method below.
 */
public class CartesianChartView extends BulletTextView {
    /**
     * Coordinates for the X model, created in the constructor when getXModel() is non-null and
     * refilled in place by refresh; every draw and compute call for that model goes through this
     * one object.
     */
    private SeriesLayout xSeriesLayout;
    /**
     * Coordinates for the Y model, created and refilled the same way as xSeriesLayout but from
     * getYModel().
     */
    private SeriesLayout ySeriesLayout;

    /**
     * Runs the full layout once so the first draw call finds both shapeRect and the series layouts
     * already filled.
     */
    public CartesianChartView(Metrics metrics,
                              DiagramContext shapeContext,
                              LayoutModel shape,
                              ScaledExtent initialExtent) {

        super(metrics, shapeContext, shape, initialExtent);

        initTextRect();

        // The legend rectangle must exist before updateMatrix runs, because the legend branches of
        // updateMatrix place the plot area relative to listRect's edges.
        initListRect();

        // Sets shapeRect; the compute methods below return without doing anything while shapeRect
        // is still null.
        updateMatrix();

        // The shape is cast to ChartModel here and to LayoutModel elsewhere, so the shape given to
        // the constructor must be both; any other type fails with a ClassCastException.
        ChartModel model = (ChartModel) getShape();

        if (model.getXModel() != null) {
            // 计算所有的坐标点
            xSeriesLayout = new SeriesLayout(this);
            // computeSeriesPoints must come first: it sets seriesCount and allocates the
            // barStart/barEnd arrays that computeCategoryPoints and computeBarRects then fill.
            computeSeriesPoints(model.getXModel(), xSeriesLayout);
            computeCategoryPoints(model.getXModel(), xSeriesLayout);
        }

        if (model.getYModel() != null) {
            // 计算所有的坐标点
            ySeriesLayout = new SeriesLayout(this);
            computeSeriesPoints(model.getYModel(), ySeriesLayout);
            computeCategoryPoints(model.getYModel(), ySeriesLayout);
        }


    }


    /**
     * Re-runs the constructor's layout after the superclass refresh, writing fresh arrays into the
     * existing SeriesLayout objects instead of creating new ones.
     */
    @Override
    public void refresh() {
        super.refresh();
        initTextRect();
        initListRect();
        updateMatrix();

        // Same order as in the constructor: series points first, so the bar arrays are reallocated
        // before the category pass writes into them.
        ChartModel model = (ChartModel) getShape();
        if (model.getXModel() != null) {
            // 计算所有的坐标点
            computeSeriesPoints(model.getXModel(), xSeriesLayout);
            computeCategoryPoints(model.getXModel(), xSeriesLayout);
        }

        if (model.getYModel() != null) {
            computeSeriesPoints(model.getYModel(), ySeriesLayout);
            computeCategoryPoints(model.getYModel(), ySeriesLayout);
        }

    }

    /**
     * Computes shapeRect, the plot rectangle in view coordinates. An explicit plot layout on the
     * shape hands the work to the superclass; otherwise the rectangle is built from the default
     * layout properties, the axis label sizes and, when present, the legend position and listRect.
     */
    @Override
    public void updateMatrix() {

        float left = 0;
        float top = 0;
        float right = 0;
        float bottom = 0;

        // With a plot layout set, none of the local edge values are used and shapeRect comes
        // entirely from the superclass.
        if (((LayoutModel) getShape()).getPlotLayout() != null) {
            super.updateMatrix();
        } else {

            float width = getWidth();
            float height = getHeight();

            // These defaults come from the shared LayoutProperties.DEFAULT table, and the casts
            // assume those entries hold ByteArrayAttr and DoubleAttr values; xMode and yMode are
            // read below as LayoutMode and the factors as doubles.
            ByteArrayAttr layoutLeft = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3001);
            ByteArrayAttr layoutTop = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3002);
            ByteArrayAttr layoutWidth = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3003);
            ByteArrayAttr xMode = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3004);
            ByteArrayAttr yMode = (ByteArrayAttr) LayoutProperties.DEFAULT.getProperty(3005);
            DoubleAttr xFactor = (DoubleAttr) LayoutProperties.DEFAULT.getProperty(3008);
            DoubleAttr yFactor = (DoubleAttr) LayoutProperties.DEFAULT.getProperty(3009);

            ChartModel model = (ChartModel) getShape();

            // Without a legend the plot starts right of the value-axis labels and below a top band
            // of fixed height, and the far edges come from the default mode and factor.
            if (((LayoutModel) getShape()).getLegend() == null) {

                left = measureValueAxisWidth(model.getXModel());
                top = measureCategoryAxisHeight(model.getXModel());

                // Edge treats the factor as an absolute fraction of the width, while Factor adds
                // it to left. For example, with width 400, left 40 and factor 0.9, Edge gives
                // right 360 and Factor gives right 400; any other mode gives right 0.
                switch (((LayoutMode) xMode.getValue())) {
                    case Edge:
                        right = (float) (xFactor.getValue() * width);
                        break;
                    case Factor:
                        right = (float) (left + xFactor.getValue() * width);
                        break;
                    default:
                        right = 0;
                        break;
                }

                // Same rule for the bottom edge against the height; any other mode leaves bottom
                // at its initial 0.
                switch (((LayoutMode) yMode.getValue())) {
                    case Edge:
                        bottom = (float) (yFactor.getValue() * height);
                        break;
                    case Factor:
                        bottom = (float) (top + yFactor.getValue() * height);
                        break;
                    default:
                        break;
                }

                shapeRect = new RectF(left, top, right, bottom);
            } else {
                // With a legend, each position reserves room for listRect on its side and keeps
                // the plot clear of it using fixed fractions of the view size.
                switch (((LayoutModel) getShape()).getLegend().getPosition()) {
                    // Legend above: the plot starts 5% of the height below the legend's bottom
                    // edge, is 70% of the height tall and runs to the full width.
                    case Top:
                        left = measureValueAxisWidth(model.getXModel());
                        right = width;
                        top = listRect.bottom + height * 0.05f;
                        bottom = top + height * 0.7f;
                        break;

                    // Legend below: the plot starts 5% of the height from the top and is 70% tall,
                    // leaving the lower band for the legend.
                    case Bottom:
                        left = measureValueAxisWidth(model.getXModel());
                        right = width;
                        top = height * 0.05f;
                        bottom = top + height * 0.7f;
                        break;

                    // Legend on the left: the plot starts after the legend's right edge, a 1.5%
                    // width gap and the value-axis label width. For example, listRect.right 80 on
                    // a 500-wide view with 40 px labels gives left 80 + 7.5 + 40 = 127.5.
                    case Left:
                        left = listRect.right + getWidth() * 0.015f + measureValueAxisWidth(model.getXModel());
                        switch (((LayoutMode) xMode.getValue())) {
                            case Edge:
                                right = (float) (xFactor.getValue() * width);
                                break;
                            case Factor:
                                right = (float) (left + xFactor.getValue() * width);
                                break;
                            default:
                                right = 0;
                                break;
                        }

                        top = measureCategoryAxisHeight(model.getXModel());
                        switch (((LayoutMode) yMode.getValue())) {
                            case Edge:
                                bottom = (float) (yFactor.getValue() * height);
                                break;
                            case Factor:
                                bottom = (float) (top + yFactor.getValue() * height);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Legend on the right: the plot stops 2.3% of the width before the legend's
                    // left edge; the bottom still follows the default y mode and factor.
                    case Right:
                        left = measureValueAxisWidth(model.getXModel());
                        right = listRect.left - getWidth() * 0.023f;
                        top = measureCategoryAxisHeight(model.getXModel());
                        switch (((LayoutMode) yMode.getValue())) {
                            case Edge:
                                bottom = (float) (yFactor.getValue() * height);
                                break;
                            case Factor:
                                bottom = (float) (top + yFactor.getValue() * height);
                                break;
                            default:
                                break;
                        }
                        break;
                    // Legend at top right: the plot is placed below the legend and given 52.2% of
                    // the height, ending 2.3% of the width left of the legend.
                    case TopRight:
                        left = measureValueAxisWidth(model.getXModel());
                        right = listRect.left - width * 0.023f;
                        top = listRect.bottom + height * 0.05f;
                        bottom = top + 0.522f * height;
                        break;
                    // Any other legend position collapses shapeRect to a zero-size rectangle at
                    // the origin, since bottom also keeps its initial 0.
                    default:
                        top = 0;
                        right = 0;
                        left = 0;
                        break;
                }

                shapeRect = new RectF(left, top, right, bottom);
            }
        }
    }

    /**
     * Computes listRect for an automatically placed legend by measuring each entry with its own
     * text style; a legend with a manual layout is sized by the superclass, and with no legend
     * listRect is left untouched.
     */
    @Override
    public void initListRect() {
        if (((LayoutModel) getShape()).getLegend() != null) {
            if (((LayoutModel) getShape()).getLegend().getManualLayout() == null) {

                // Entries are the series names, one legend row or column per series.
                String[] categoryNames = ((LayoutModel) getShape()).getSeriesData().getFirstLabels();

                String[] text = categoryNames;

                float width = 0f;
                float textWidth = 0f;
                float maxHeight = 0f;
                // One pass gathers three measures: width sums all entry widths for the horizontal
                // layouts, textWidth keeps the widest single entry for the vertical layouts, and
                // maxHeight keeps the largest font spacing across entries.
                for (int i = 0; i < text.length; i++) {
                    applyTextProperties(((LayoutModel) getShape()).getLegend().getEntryTextStyle(i));

                    width += getViewport().getTextStyle().measureText(text[i]);
                    if (maxHeight < getViewport().getTextStyle().getFontSpacing()) {
                        maxHeight = getViewport().getTextStyle().getFontSpacing();
                    }
                    if(textWidth < getViewport().getTextStyle().measureText(text[i])){
                        textWidth = getViewport().getTextStyle().measureText(text[i]);
                    }
                }
                // Half the font spacing serves both as the space reserved before each entry's text
                // and as the height of one row.
                maxHeight = maxHeight * 0.5f;

                float left;
                float top;
                float right;
                float bottom;

                switch (((LayoutModel) getShape()).getLegend().getPosition()) {
                    // Legend on the left, 2% of the width from the edge and vertically centred.
                    // Its height is n rows of maxHeight plus 8% of the height per entry. For
                    // example, height 300, 3 entries and maxHeight 10 give top 72 and bottom 102,
                    // so the rectangle runs from 99 to 201.
                    case Left:
                        left = getWidth() * 0.02f;
                        right = left + getWidth() * 0.02f + maxHeight + getWidth() * 0.02f + textWidth;
                        top = getHeight() * 0.08f * text.length;
                        bottom = top + maxHeight * text.length;
                        listRect = new RectF(left, (getHeight() - bottom) / 2, right, bottom + (getHeight() - bottom) / 2);
                        break;

                    // Legend at top right, anchored 2% of the width from the right edge and 3.5%
                    // of the height from the top; each entry adds maxHeight plus 8% of the height
                    // to its height.
                    case TopRight:
                        right = getWidth() - getWidth() * 0.02f;
                        left = right - getWidth() * 0.02f - maxHeight - getWidth() * 0.02f - textWidth;
                        top = getHeight() * 0.035f;
                        bottom = maxHeight * text.length + getHeight() * 0.08f * text.length + top;
                        listRect = new RectF(left, top, right, bottom);
                        break;
                    // Legend in a single row: the width is n row heights plus all text widths plus
                    // 3.8% of the width for each of the n+1 gaps plus 2% per entry. For example,
                    // width 500, 2 entries, maxHeight 10 and total text 100 give 197, so left is
                    // 151.5 and right is 348.5.
                    case Top:
                        top = getHeight() * 0.035f;
                        bottom = top + maxHeight + getHeight() * 0.03f * 2;
                        // 图例横向排列时居中
                        left = (getWidth() - (maxHeight * text.length + (width + (getWidth() * 0.038f * (text.length + 1) + getWidth() * 0.02f * text.length)))) / 2;
                        right = maxHeight * text.length + (width + (getWidth() * 0.038f * (text.length + 1) + getWidth() * 0.02f * text.length)) + left;
                        listRect = new RectF(left, top, right, bottom);
                        break;

                    // Mirror of the left layout: same vertical centring, but anchored 2% of the
                    // width from the right edge.
                    case Right:
                        right = getWidth() - getWidth() * 0.02f;
                        left = right - getWidth() * 0.02f - maxHeight - getWidth() * 0.02f - textWidth;
                        top = getHeight() * 0.08f * text.length;
                        bottom = top + maxHeight * text.length;
                        listRect = new RectF(left, (getHeight() - bottom) / 2, right, bottom + (getHeight() - bottom) / 2);
                        break;

                    // Bottom row with the same width formula as the top row. Here top is computed
                    // as the lower edge and bottom as the upper one, so the RectF is built with
                    // the two swapped. For example, height 300 and maxHeight 10 give a rectangle
                    // from 261.5 to 289.5.
                    case Bottom:
                        top = getHeight() - getHeight() * 0.035f;
                        bottom = top - maxHeight - getHeight() * 0.03f * 2;
                        left = (getWidth() - (maxHeight * text.length + (width + (getWidth() * 0.038f * (text.length + 1) + getWidth() * 0.02f * text.length)))) / 2;
                        right = maxHeight * text.length + (width + (getWidth() * 0.038f * (text.length + 1) + getWidth() * 0.02f * text.length)) + left;
                        listRect = new RectF(left, bottom, right, top);
                        break;

                    // Other positions leave listRect as it was.
                    default:
                        break;
                }
            } else {
                // A manual layout gives the legend an explicit place, so the superclass computes
                // listRect from it instead of measuring entries.
                super.initListRect();
            }
        }
    }

    /**
     * Paint order matters: the base shape and text come first, then for each model the value-axis
     * minor and major gridlines, the category-axis minor and major gridlines, ticks and labels.
     * The bars of both models come last, so they cover every gridline.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        ChartModel model = (ChartModel) getShape();

        drawBounds(canvas);
        drawFill(canvas);
        drawBullets(canvas);
        drawText(canvas);

        // Each model is drawn with its own SeriesLayout; the draw helpers read the coordinate
        // arrays the compute methods left there and return early when shapeRect is null.
        if (model.getXModel() != null) {
            drawMinorGridLines(model.getXModel(), canvas, xSeriesLayout);
            drawMajorGridLines(model.getXModel(), canvas, xSeriesLayout);
            drawOffsetGridLines(model.getXModel(), canvas, xSeriesLayout);
            drawBaseGridLines(model.getXModel(), canvas, xSeriesLayout);

            drawValueTicks(model.getXModel(), canvas, xSeriesLayout);
            drawCategoryTicks(model.getXModel(), canvas, xSeriesLayout);

            drawValueLabels(model.getXModel(), canvas, xSeriesLayout);
            drawCategoryLabels(model.getXModel(), canvas, xSeriesLayout);
        }

        if (model.getYModel() != null) {
            drawMinorGridLines(model.getYModel(), canvas, ySeriesLayout);
            drawMajorGridLines(model.getYModel(), canvas, ySeriesLayout);
            drawOffsetGridLines(model.getYModel(), canvas, ySeriesLayout);
            drawBaseGridLines(model.getYModel(), canvas, ySeriesLayout);

            drawValueTicks(model.getYModel(), canvas, ySeriesLayout);
            drawCategoryTicks(model.getYModel(), canvas, ySeriesLayout);

            drawValueLabels(model.getYModel(), canvas, ySeriesLayout);
            drawCategoryLabels(model.getYModel(), canvas, ySeriesLayout);
        }

        // Bars are drawn in a separate pass after both models' axes, so the Y model's gridlines
        // never paint over the X model's bars.
        if (model.getXModel() != null) {
            drawSeries(model.getXModel(), canvas, xSeriesLayout);
        }

        if (model.getYModel() != null) {
            drawSeries(model.getYModel(), canvas, ySeriesLayout);
        }

    }

    /**
     * Places the value-axis ticks: minorX/minorY and majorX/majorY get one screen point per minor
     * or major scale value. It also allocates the four bar arrays and sets seriesCount for the
     * category pass. Returns without changes when there is no plot rectangle or no series.
     */
    public void computeSeriesPoints(ChartModel model, SeriesLayout seriesLayout) {

        if (shapeRect == null) {
            return;
        }

        if (model.getSeries().size() == 0) {
            // 没有系列
            return;
        }

        AxisRange scale = null;

        ValueAxis valueAxis = model.getValueAxis();
        Double logBase = null;

        // A null tick mark from the axis keeps whatever value the SeriesLayout already holds
        // instead of clearing it.
        if (valueAxis.getMajorTickMark() != null) {
            seriesLayout.valueTickMark = valueAxis.getMajorTickMark();
        }

        if (valueAxis.getMinorTickMark() != null) {
            seriesLayout.valueMinorTickMark = valueAxis.getMinorTickMark();
        }

        // The axis scale is derived from the series data and supplies the tick values and, for
        // logarithmic axes, the base.
        scale = (AxisRange) valueAxis.getAxisScale(model.getSeriesData());

        // 柱状图
        double[][] values = model.getSeriesData().getValueMatrix();

        // The value matrix has one row per series and one column per category, so values[i][j] is
        // series i at category j.
        seriesLayout.seriesCount = values.length;
        seriesLayout.barStartFirst = new double[seriesLayout.seriesCount][];
        seriesLayout.barStartSecond = new double[seriesLayout.seriesCount][];
        seriesLayout.barEndFirst = new double[seriesLayout.seriesCount][];
        seriesLayout.barEndSecond = new double[seriesLayout.seriesCount][];

        // Each non-null row gets four arrays of its own length: barStart/EndFirst for the bar's
        // edges along the category axis and barStart/EndSecond for its extent along the value
        // axis.
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    for (int j = 0; j < values[i].length; j++) {
                        seriesLayout.barStartFirst[i] = new double[values[i].length];
                        seriesLayout.barStartSecond[i] = new double[values[i].length];
                        seriesLayout.barEndFirst[i] = new double[values[i].length];
                        seriesLayout.barEndSecond[i] = new double[values[i].length];
                    }
                }
            }
        }

        // The names are crossed over: labels holds the numeric major tick values, and majorValues
        // holds the minor tick values. Minor positions are derived from the minor values, major
        // positions from the major ones.
        List<Double> labels = scale.getMajorValues();
        List<Double> majorValues = scale.getMinorValues();

        // A null base means a linear value axis; otherwise tick positions are placed on a
        // logarithmic scale.
        logBase = scale.getLogBase();

        CategoryAxis categoryAxis = model.getCategoryAxis();

        // The category count is the length of the longest label set, so series with fewer points
        // still share the same category grid.
        String[] categoryNames = model.getSeriesData().getLongestLabels();

        int pointCount = categoryNames.length;
        // The crossing value is used here as a 1-based category position: 0 leaves the value axis
        // at the start edge of the category axis, and any other value shifts it by (crossValue -
        // 1) category widths.
        double crossValue = valueAxis.getCrossValue(model.getSeriesData());

        // For Bar the value axis runs horizontally and the categories stack vertically; for Column
        // it is the other way round.
        switch (model.getBarDirection()) {
            case Bar: {
                switch (valueAxis.getScaleCalculator().getScaleType()) {
                    // MinMax runs the value axis from the left edge to the right; every point
                    // starts on the bottom edge and the crossing pass below may move it.
                    case MinMax:

                        if (logBase == null) {

                            // Linear ticks are evenly spaced across the width. For example, width
                            // 300 with 7 major values gives a spacing of 50, so majorX is left,
                            // left+50, up to left+300.
                            double minorBarSpace = (shapeRect.right - shapeRect.left) / (majorValues.size() - 1);
                            double majorBarSpace = (shapeRect.right - shapeRect.left) / (labels.size() - 1);

                            seriesLayout.minorX = new double[majorValues.size()];
                            seriesLayout.minorY = new double[majorValues.size()];
                            for (int i = 0; i < majorValues.size(); i++) {
                                seriesLayout.minorY[i] = shapeRect.bottom;
                                seriesLayout.minorX[i] = (shapeRect.left + i * minorBarSpace);
                            }

                            seriesLayout.majorX = new double[labels.size()];
                            seriesLayout.majorY = new double[labels.size()];
                            for (int i = 0; i < labels.size(); i++) {
                                seriesLayout.majorY[i] = shapeRect.bottom;
                                seriesLayout.majorX[i] = shapeRect.left + i * majorBarSpace;
                            }

                        } else {
                            // 对数坐标，计算每个标记的坐标
                            // 计算刻度直接的间隔

                            double majorBarSpace = (shapeRect.right - shapeRect.left) / (labels.size() - 1);

                            seriesLayout.minorX = new double[majorValues.size()];
                            seriesLayout.minorY = new double[majorValues.size()];
                            for (int i = 0; i < majorValues.size(); i++) {
                                seriesLayout.minorY[i] = shapeRect.bottom;
                                double position = ((Double) majorValues.get(i)).doubleValue();
                                // Each minor value v lands at log base b of v major intervals from
                                // the left, so a value equal to b^k falls exactly on major
                                // position k. For example, with base 10, a spacing of 100 and v =
                                // 50, the step is 1.699 and x = left + 169.9.
                                double step = Math.log10(position) / Math.log10(logBase.doubleValue());
                                seriesLayout.minorX[i] = (step * majorBarSpace + shapeRect.left);
                            }

                            seriesLayout.majorX = new double[labels.size()];
                            seriesLayout.majorY = new double[labels.size()];
                            for (int i = 0; i < labels.size(); i++) {
                                seriesLayout.majorY[i] = shapeRect.bottom;
                                seriesLayout.majorX[i] = shapeRect.left + i * majorBarSpace;
                            }
                        }

                        break;
                    // MaxMin mirrors the same spacing, counting leftwards from the right edge.
                    case MaxMin:

                        if (logBase == null) {

                            double minorBarSpace = (shapeRect.right - shapeRect.left) / (majorValues.size() - 1);
                            double majorBarSpace = (shapeRect.right - shapeRect.left) / (labels.size() - 1);

                            seriesLayout.minorX = new double[majorValues.size()];
                            seriesLayout.minorY = new double[majorValues.size()];
                            for (int i = 0; i < majorValues.size(); i++) {
                                seriesLayout.minorY[i] = shapeRect.bottom;
                                seriesLayout.minorX[i] = shapeRect.right - i * minorBarSpace;
                            }

                            seriesLayout.majorX = new double[labels.size()];
                            seriesLayout.majorY = new double[labels.size()];
                            for (int i = 0; i < labels.size(); i++) {
                                seriesLayout.majorY[i] = shapeRect.bottom;
                                seriesLayout.majorX[i] = shapeRect.right - i * majorBarSpace;
                            }
                        } else {

                            // 对数坐标
                            double majorBarSpace = (shapeRect.right - shapeRect.left) / (labels.size() - 1);

                            seriesLayout.minorX = new double[majorValues.size()];
                            seriesLayout.minorY = new double[majorValues.size()];
                            // Logarithmic minor positions are mirrored in the same way, measured
                            // leftwards from the right edge.
                            for (int i = 0; i < majorValues.size(); i++) {
                                double position = ((Double) majorValues.get(i)).doubleValue();
                                double step = Math.log10(position) / Math.log10(logBase.doubleValue());
                                seriesLayout.minorX[i] = shapeRect.right - step * majorBarSpace;
                                seriesLayout.minorY[i] = shapeRect.bottom;
                            }

                            seriesLayout.majorX = new double[labels.size()];
                            seriesLayout.majorY = new double[labels.size()];
                            for (int i = 0; i < labels.size(); i++) {
                                seriesLayout.majorY[i] = shapeRect.bottom;
                                seriesLayout.majorX[i] = shapeRect.right - i * majorBarSpace;
                            }
                        }
                        break;
                }

                // The category axis direction decides the height at which the horizontal value
                // axis sits; it moves every major and minor point by the same amount.
                switch (categoryAxis.getScaleCalculator().getScaleType()) {
                    case MinMax:
                        // 同方向

                        if (!(crossValue == 0)) {
                            // The crossing is capped at pointCount + 1, which moves the axis
                            // exactly pointCount category heights, to the top edge.
                            if (crossValue > pointCount + 1) {
                                crossValue = pointCount + 1;
                            }
                            // 重新计算坐标点
                            double categorySpace = shapeRect.height() / pointCount;
                            // Shifts every point up by (crossValue - 1) category heights. For
                            // example, height 200, 4 categories and crossValue 3 give a category
                            // height of 50, so the axis moves up 100 px; crossValue 1 leaves it on
                            // the bottom edge.
                            for (int i = 0; i < seriesLayout.majorY.length; i++) {
                                seriesLayout.majorY[i] = seriesLayout.majorY[i] - (crossValue -1)* categorySpace;
                            }
                            for (int i = 0; i < seriesLayout.minorY.length; i++) {
                                seriesLayout.minorY[i] = seriesLayout.minorY[i] - (crossValue -1)* categorySpace;
                            }
                        }
                        break;
                    // With reversed categories the first category is at the top, so a zero
                    // crossing puts the value axis on the top edge and other values move it down
                    // from there.
                    case MaxMin:

                        double categorySpace = shapeRect.height() / pointCount;

                        for (int i = 0; i < seriesLayout.majorY.length; i++) {
                            if(crossValue == 0){
                                seriesLayout.majorY[i] = shapeRect.top;
                            } else {
                                // The cap is applied inside the loop, but crossValue is a local
                                // variable, so once clamped it stays clamped for the remaining
                                // points.
                                if (crossValue > pointCount + 1) {
                                    crossValue = pointCount + 1;
                                }
                                seriesLayout.majorY[i] = shapeRect.top + (crossValue - 1) * categorySpace;
                            }
                        }
                        for (int i = 0; i < seriesLayout.minorY.length; i++) {
                            if(crossValue == 0){
                                seriesLayout.minorY[i] = shapeRect.top;
                            } else {
                                if (crossValue > pointCount + 1) {
                                    crossValue = pointCount + 1;
                                }
                                seriesLayout.minorY[i] = shapeRect.top + (crossValue - 1) * categorySpace;
                            }
                        }
                        break;
                }
                break;
            }
            // Column mirrors the Bar layout: the value axis runs vertically from the bottom edge,
            // and the category crossing shifts points horizontally.
            case Column: {
                switch (valueAxis.getScaleCalculator().getScaleType()) {
                    case MinMax:

                        if (logBase == null) {

                            // Linear ticks are evenly spaced up the height. For example, height
                            // 200 with 5 major values puts majorY at bottom, bottom-50, up to the
                            // top edge.
                            double minorBarSpace = (shapeRect.bottom - shapeRect.top) / (majorValues.size() - 1);
                            double majorBarSpace = (shapeRect.bottom - shapeRect.top) / (labels.size() - 1);

                            seriesLayout.minorX = new double[majorValues.size()];
                            seriesLayout.minorY = new double[majorValues.size()];
                            for (int i = 0; i < majorValues.size(); i++) {
                                seriesLayout.minorX[i] = shapeRect.left;
                                seriesLayout.minorY[i] = shapeRect.bottom - i * minorBarSpace;
                            }

                            seriesLayout.majorX = new double[labels.size()];
                            seriesLayout.majorY = new double[labels.size()];
                            for (int i = 0; i < labels.size(); i++) {
                                seriesLayout.majorX[i] = shapeRect.left;
                                seriesLayout.majorY[i] = shapeRect.bottom - i * majorBarSpace;
                            }


                        } else {
                            // 对数坐标
                            // 计算刻度直接的间隔
                            double majorBarSpace = (shapeRect.bottom - shapeRect.top) / (labels.size() - 1);

                            seriesLayout.minorX = new double[majorValues.size()];
                            seriesLayout.minorY = new double[majorValues.size()];
                            for (int i = 0; i < majorValues.size(); i++) {
                                seriesLayout.minorX[i] = shapeRect.left;
                                double position = ((Double) majorValues.get(i)).doubleValue();
                                double step = Math.log10(position) / Math.log10(logBase.doubleValue());
                                seriesLayout.minorY[i] = (shapeRect.bottom - step * majorBarSpace);
                            }

                            seriesLayout.majorX = new double[labels.size()];
                            seriesLayout.majorY = new double[labels.size()];
                            for (int i = 0; i < labels.size(); i++) {
                                seriesLayout.majorX[i] = shapeRect.left;
                                seriesLayout.majorY[i] = shapeRect.bottom - i * majorBarSpace;
                            }
                        }

                        break;
                    // MaxMin runs the value axis downwards from the top edge, so larger values sit
                    // lower.
                    case MaxMin:

                        if (logBase == null) {
                            double minorBarSpace = (shapeRect.bottom - shapeRect.top) / (majorValues.size() - 1);
                            double majorBarSpace = (shapeRect.bottom - shapeRect.top) / (labels.size() - 1);

                            seriesLayout.minorX = new double[majorValues.size()];
                            seriesLayout.minorY = new double[majorValues.size()];
                            for (int i = 0; i < majorValues.size(); i++) {
                                seriesLayout.minorX[i] = shapeRect.left;
                                seriesLayout.minorY[i] = shapeRect.top + i * minorBarSpace;
                            }

                            seriesLayout.majorX = new double[labels.size()];
                            seriesLayout.majorY = new double[labels.size()];
                            for (int i = 0; i < labels.size(); i++) {
                                seriesLayout.majorX[i] = shapeRect.left;
                                seriesLayout.majorY[i] = shapeRect.top + i * majorBarSpace;
                            }
                        } else {
                            // 对数坐标

                            // 计算刻度直接的间隔
                            double majorBarSpace = (shapeRect.bottom - shapeRect.top) / (labels.size() - 1);

                            seriesLayout.minorX = new double[majorValues.size()];
                            seriesLayout.minorY = new double[majorValues.size()];
                            for (int i = 0; i < majorValues.size(); i++) {
                                seriesLayout.minorX[i] = shapeRect.left;
                                double position = ((Double) majorValues.get(i)).doubleValue();
                                double step = Math.log10(position) / Math.log10(logBase.doubleValue());
                                seriesLayout.minorY[i] = (step * majorBarSpace + shapeRect.top);
                            }

                            seriesLayout.majorX = new double[labels.size()];
                            seriesLayout.majorY = new double[labels.size()];
                            for (int i = 0; i < labels.size(); i++) {
                                seriesLayout.majorX[i] = shapeRect.left;
                                seriesLayout.majorY[i] = shapeRect.top + i * majorBarSpace;
                            }

                        }
                        break;
                }

                // The category axis direction decides the x position of the vertical value axis.
                switch (categoryAxis.getScaleCalculator().getScaleType()) {
                    case MinMax:
                        // 同方向
                        if (!(crossValue == 0)) {
                            if (crossValue > pointCount + 1) {
                                crossValue = pointCount + 1;
                            }

                            // 重新计算坐标点
                            double categorySpace = shapeRect.width() / pointCount;

                            // Shifts every point right by (crossValue - 1) category widths. For
                            // example, width 400, 8 categories and crossValue 2 move the axis 50
                            // px right of the left edge.
                            for (int i = 0; i < seriesLayout.majorX.length; i++) {
                                seriesLayout.majorX[i] = seriesLayout.majorX[i] + (crossValue -1) * categorySpace;
                            }
                            for(int i = 0; i < seriesLayout.minorX.length; i++) {
                                seriesLayout.minorX[i] = seriesLayout.minorX[i] + (crossValue -1) * categorySpace;
                            }
                        }
                        break;
                    // With reversed categories the value axis starts on the right edge and the
                    // crossing moves it leftwards.
                    case MaxMin:

                        double categorySpace = shapeRect.width() / pointCount;

                        for (int i = 0; i < seriesLayout.majorX.length; i++) {
                            if(crossValue == 0){
                                seriesLayout.majorX[i] = shapeRect.right;
                            } else {
                                if (crossValue > pointCount + 1) {
                                    crossValue = pointCount + 1;
                                }
                                seriesLayout.majorX[i] = shapeRect.right - (crossValue - 1) * categorySpace;
                            }
                        }
                        for(int i = 0; i < seriesLayout.minorX.length; i++) {
                            if(crossValue == 0){
                                seriesLayout.minorX[i] = shapeRect.right;
                            } else {
                                if (crossValue > pointCount + 1) {
                                    crossValue = pointCount + 1;
                                }
                                seriesLayout.minorX[i] = shapeRect.right - (crossValue -1) * categorySpace;
                            }
                        }
                        break;
                }
                break;
            }
        }
    }

    /**
     * Places the category axis: boundaries between categories, minor ticks at half-category steps,
     * and the axis line at the value-axis crossing. Fills each bar's baseline (barStartSecond) and
     * value end (barEndSecond), then hands the category-direction edges to computeBarRects. It
     * relies on computeSeriesPoints having allocated the bar arrays and set seriesCount.
     */
    public void computeCategoryPoints(ChartModel model, SeriesLayout seriesLayout) {

        if (shapeRect == null) {
            return;
        }

        // This check uses the model's category list, while the counts below come from the longest
        // label set.
        if (model.getCategories().size() == 0) {
            // 当前系列无数据，直接返回
            return;
        }

        CategoryAxis categoryAxis = model.getCategoryAxis();

        String[] categoryNames = model.getSeriesData().getLongestLabels();

        // The category count is stored for computeBarRects and drawSeries, which use it to bound
        // their inner loops.
        seriesLayout.categoryCount = categoryNames.length;

        int pointCount = categoryNames.length;
        // Tick mark skip multiplies the boundary spacing: boundary j is placed j * skip category
        // widths from the start edge.
        int space = categoryAxis.getTickMarkSkip();

        if (categoryAxis.getMajorTickMark() != null) {
            seriesLayout.categoryTickMark = categoryAxis.getMajorTickMark();
        }

        if (categoryAxis.getMinorTickMark() != null) {
            seriesLayout.categoryMinorTickMark = categoryAxis.getMinorTickMark();
        }

        ValueAxis valueAxis = model.getValueAxis();
        double[][] values = model.getSeriesData().getValueMatrix();

        // Unlike computeSeriesPoints, this crossing comes from the category axis and is used in
        // value-axis units, to position the category axis and the bar baselines.
        double crossValue = categoryAxis.getCrossValue(model.getSeriesData());
        Double logBase = null;
        AxisRange scale = (AxisRange) valueAxis.getAxisScale(model.getSeriesData());

        logBase = scale.getLogBase();

        switch (model.getBarDirection()) {
            case Bar: {
                // For Bar, categories divide the height evenly, and minor category ticks fall at
                // every half category.
                double categorySpace = shapeRect.height() / pointCount;
                double minorBarSpace = categorySpace / 2;

                // 计算类别轴的界线
                seriesLayout.categoryBoundX = new double[pointCount + 1];
                seriesLayout.categoryBoundY = new double[pointCount + 1];

                // There are pointCount + 1 boundaries, so both outer edges are included. For
                // example, 4 categories over a height of 200 with skip 1 give y = bottom,
                // bottom-50, up to bottom-200.
                for (int j = 0; j < pointCount + 1; j++) {
                    seriesLayout.categoryBoundX[j] = shapeRect.left;
                    seriesLayout.categoryBoundY[j] = shapeRect.bottom - space * categorySpace * j;
                }

                // 次刻度
                seriesLayout.categoryMinorX = new double[pointCount * 2];
                // There are 2 × pointCount minor positions starting at the bottom edge, so the
                // last lies half a category below the top. For example, 4 categories of 50 give
                // offsets 0, 25, up to 175.
                seriesLayout.categoryMinorY = new double[pointCount * 2];

                for (int j = 0; j < pointCount * 2; j++) {
                    seriesLayout.categoryMinorX[j] = shapeRect.left;
                    seriesLayout.categoryMinorY[j] = shapeRect.bottom - space * minorBarSpace * j;
                }

                // The value axis direction and scale type decide where the category axis line and
                // each bar's two value-direction ends fall horizontally.
                switch (valueAxis.getScaleCalculator().getScaleType()) {
                    case MinMax:

                        if (logBase == null) {

                            // Min and max come from a fresh call to getAxisScale on the same
                            // series data that produced the ticks above.
                            double maxValue = valueAxis.getAxisScale(model.getSeriesData()).getMax();
                            double minValue = valueAxis.getAxisScale(model.getSeriesData()).getMin();

                            // 正常计算
                            double baseLabelX = (crossValue - minValue) / (maxValue - minValue);

                            // The crossing's fraction of the value range is mapped onto the width.
                            // For example, with min -20, max 80, crossValue 0 and width 400, the
                            // fraction is 0.2, so the category axis and every bar baseline sit at
                            // left + 80.
                            double axisMiddleX = shapeRect.width() * baseLabelX;

                            for (int i = 0; i < seriesLayout.categoryBoundX.length; i++) {
                                seriesLayout.categoryBoundX[i] = (shapeRect.left + axisMiddleX);
                            }

                            for (int i = 0; i < seriesLayout.categoryMinorX.length; i++) {
                                seriesLayout.categoryMinorX[i] = (shapeRect.left + axisMiddleX);
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = (shapeRect.left + axisMiddleX);
                                }
                            }

                            for (int i = 0; i < seriesLayout.barEndSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barEndSecond[i].length; j++) {
                                    double value = values[i][j];

                                    // Each bar end uses the same mapping. Continuing the example,
                                    // a value of 60 gives 0.8 and an end at left + 320, while -10
                                    // gives 0.1 and an end at left + 40, left of the baseline, so
                                    // negative bars extend towards the minimum.
                                    double ratio = (value - minValue) / (maxValue - minValue);

                                    double valueX = shapeRect.width() * ratio;

                                    seriesLayout.barEndSecond[i][j] = valueX + shapeRect.left;
                                }
                            }
                        } else {

                            // 对数坐标
                            double ratioValue = 1;
                            // A zero crossing is replaced by 1, whose logarithm is 0, putting the
                            // baseline on the start edge; the logarithm of 0 itself would be
                            // negative infinity.
                            if(crossValue != 0) {
                                ratioValue = crossValue;
                            }
                            // The spacing matches the major positions in computeSeriesPoints. For
                            // example, majors 1, 10, 100 and 1000 over a width of 300 give 100 px
                            // per decade.
                            double maxBarSpace = shapeRect.width() / (scale.getMajorValues().size() - 1);

                            // The crossing is placed log base b of it major intervals from the
                            // left. For example, with base 10 and crossValue 10, the step is 1, so
                            // x = left + 100.
                            double labelX = Math.log10(ratioValue) / Math.log10(logBase.doubleValue());

                            for (int i = 0; i < seriesLayout.categoryBoundX.length; i++) {
                                seriesLayout.categoryBoundX[i] = shapeRect.left + (double) labelX * maxBarSpace;
                            }

                            for (int i = 0; i < seriesLayout.categoryMinorX.length; i++) {
                                seriesLayout.categoryMinorX[i] = shapeRect.left + (double) labelX * maxBarSpace;
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = shapeRect.left + (double) labelX * maxBarSpace;
                                }
                            }

                            for (int i = 0; i < seriesLayout.barEndSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barEndSecond[i].length; j++) {
                                    double value = values[i][j];
                                    // Bar ends use the same logarithmic mapping: 500 on base 10
                                    // gives 2.699 intervals, so left + 269.9 with the 100 px
                                    // spacing above. A value of 0 yields negative infinity and a
                                    // negative value NaN, and these pass through unchanged.
                                    double ratio = Math.log10(value) / Math.log10(logBase.doubleValue());

                                    double valueX = ratio * maxBarSpace;

                                    seriesLayout.barEndSecond[i][j] = valueX + shapeRect.left;
                                }
                            }
                        }

                        break;
                    // MaxMin applies the same fractions measured leftwards from the right edge, so
                    // larger values lie further left.
                    case MaxMin:

                        if (logBase == null) {
                            double maxValue = valueAxis.getAxisScale(model.getSeriesData()).getMax();
                            double minValue = valueAxis.getAxisScale(model.getSeriesData()).getMin();

                            // 正常计算
                            double baseLabelX = (crossValue - minValue) / (maxValue - minValue);

                            double axisMiddleX = shapeRect.width() * baseLabelX;

                            for (int i = 0; i < seriesLayout.categoryBoundX.length; i++) {
                                seriesLayout.categoryBoundX[i] = (shapeRect.right - axisMiddleX);
                            }

                            for (int i = 0; i < seriesLayout.categoryMinorX.length; i++) {
                                seriesLayout.categoryMinorX[i] = (shapeRect.right - axisMiddleX);
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = (shapeRect.right - axisMiddleX);
                                }
                            }

                            for (int i = 0; i < seriesLayout.barEndSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barEndSecond[i].length; j++) {
                                    double value = values[i][j];

                                    double ratio = (value - minValue) / (maxValue - minValue);

                                    double valueX = ratio * shapeRect.width();

                                    seriesLayout.barEndSecond[i][j] = shapeRect.right - valueX;
                                }
                            }
                        } else {

                            // 对数坐标
                            double ratioValue = 1;
                            if(crossValue != 0) {
                                ratioValue = crossValue;
                            }
                            double maxBarSpace = (shapeRect.width()) / (scale.getMajorValues().size() - 1);

                            double labelX = Math.log10(ratioValue) / Math.log10(logBase.doubleValue());

                            for (int i = 0; i < seriesLayout.categoryBoundX.length; i++) {
                                seriesLayout.categoryBoundX[i] = shapeRect.right - (double) labelX * maxBarSpace;
                            }

                            for (int i = 0; i < seriesLayout.categoryMinorX.length; i++) {
                                seriesLayout.categoryMinorX[i] = shapeRect.right - (double) labelX * maxBarSpace;
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = shapeRect.right - (double) labelX * maxBarSpace;
                                }
                            }

                            for (int i = 0; i < seriesLayout.barEndSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barEndSecond[i].length; j++) {
                                    double value = values[i][j];
                                    double ratio = Math.log10(value) / Math.log10(logBase.doubleValue());

                                    double valueX = ratio * maxBarSpace;

                                    seriesLayout.barEndSecond[i][j] = shapeRect.right - valueX;
                                }
                            }
                        }
                        break;
                }

                // For Bar, the category area handed to computeBarRects is the plot height, and
                // bars are laid out along the category axis direction.
                this.computeBarRects(shapeRect.height(), seriesLayout.seriesCount, seriesLayout.categoryCount, model.getGapWidth(),
                        model.getOverlap(), categoryAxis.getScaleCalculator().getScaleType(), model, seriesLayout);
                break;
            }
            // Column mirrors Bar: categories divide the width, and bar ends and baselines are
            // vertical positions.
            case Column: {
                double categorySpace = shapeRect.width() / pointCount;
                double minorBarSpace = categorySpace / 2;

                // 计算类别轴的界线
                seriesLayout.categoryBoundX = new double[pointCount + 1];
                seriesLayout.categoryBoundY = new double[pointCount + 1];

                // Boundaries run rightwards from the left edge along the bottom; their y values
                // are replaced below by the value-axis crossing.
                for (int j = 0; j < pointCount + 1; j++) {
                    seriesLayout.categoryBoundX[j] = shapeRect.left + space * categorySpace * j;
                    seriesLayout.categoryBoundY[j] = shapeRect.bottom;
                }

                // 次刻度
                seriesLayout.categoryMinorX = new double[pointCount * 2];
                seriesLayout.categoryMinorY = new double[pointCount * 2];

                for (int j = 0; j < pointCount * 2; j++) {
                    seriesLayout.categoryMinorX[j] = shapeRect.left + space * minorBarSpace * j;
                    seriesLayout.categoryMinorY[j] = shapeRect.bottom;
                }

                switch (valueAxis.getScaleCalculator().getScaleType()) {
                    case MinMax:

                        if (logBase == null) {

                            double maxValue = valueAxis.getAxisScale(model.getSeriesData()).getMax();
                            double minValue = valueAxis.getAxisScale(model.getSeriesData()).getMin();

                            // 正常计算
                            double baseLabelY = (crossValue - minValue) / (maxValue - minValue);

                            // The crossing's fraction of the range is measured up from the bottom.
                            // For example, height 300, min 0, max 60 and crossValue 0 put the
                            // baseline on the bottom edge, and a value of 45 gives 0.75, so the
                            // bar ends at bottom - 225.
                            double axisMiddleY = shapeRect.height() * baseLabelY;

                            for (int i = 0; i < seriesLayout.categoryBoundY.length; i++) {
                                seriesLayout.categoryBoundY[i] = shapeRect.bottom - axisMiddleY;
                            }

                            for (int i = 0; i < seriesLayout.categoryMinorY.length; i++) {
                                seriesLayout.categoryMinorY[i] = shapeRect.bottom - axisMiddleY;
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = shapeRect.bottom - axisMiddleY;
                                }
                            }

                            for (int i = 0; i < seriesLayout.barEndSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barEndSecond[i].length; j++) {
                                    double value = values[i][j];

                                    double ratio = (value - minValue) / (maxValue - minValue);

                                    double valueY = shapeRect.height() * ratio;

                                    seriesLayout.barEndSecond[i][j] = shapeRect.bottom - valueY;
                                }
                            }
                        } else {
                            // 对数坐标

                            double ratioValue = 1;
                            // As in the Bar case, a zero crossing becomes 1 so the logarithmic
                            // baseline starts on the bottom edge.
                            if(crossValue != 0) {
                                ratioValue = crossValue;
                            }
                            // Decade spacing along the height, matching the major tick positions
                            // placed in computeSeriesPoints.
                            double maxBarSpace = (shapeRect.height()) / (scale.getMajorValues().size() - 1);

                            double labelY = Math.log10(ratioValue) / Math.log10(logBase.doubleValue());

                            for (int i = 0; i < seriesLayout.categoryBoundY.length; i++) {
                                seriesLayout.categoryBoundY[i] = shapeRect.bottom - (double) labelY * maxBarSpace;
                            }

                            for (int i = 0; i < seriesLayout.categoryMinorY.length; i++) {
                                seriesLayout.categoryMinorY[i] = shapeRect.bottom - (double) labelY * maxBarSpace;
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = shapeRect.bottom - (double) labelY * maxBarSpace;
                                }
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = shapeRect.bottom - (double) labelY * maxBarSpace;
                                }
                            }

                            for (int i = 0; i < seriesLayout.barEndSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barEndSecond[i].length; j++) {
                                    double value = values[i][j];
                                    double ratio = Math.log10(value) / Math.log10(logBase.doubleValue());

                                    double valueY = ratio * maxBarSpace;

                                    seriesLayout.barEndSecond[i][j] = shapeRect.bottom - valueY;
                                }
                            }
                        }

                        break;
                    // MaxMin measures the same fractions down from the top edge, so the bars hang
                    // downwards from the baseline.
                    case MaxMin:

                        if (logBase == null) {
                            double maxValue = valueAxis.getAxisScale(model.getSeriesData()).getMax();
                            double minValue = valueAxis.getAxisScale(model.getSeriesData()).getMin();

                            // 正常计算
                            double baseLabelY = (crossValue - minValue) / (maxValue - minValue);

                            // For example, height 300, min 0, max 60 and crossValue 15 give a
                            // fraction of 0.25, so the category axis lies 75 px below the top.
                            double axisMiddleY = shapeRect.height() * baseLabelY;

                            for (int i = 0; i < seriesLayout.categoryBoundY.length; i++) {
                                seriesLayout.categoryBoundY[i] = (shapeRect.top + axisMiddleY);
                            }

                            for (int i = 0; i < seriesLayout.categoryMinorY.length; i++) {
                                seriesLayout.categoryMinorY[i] = (shapeRect.top + axisMiddleY);
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = (shapeRect.top + axisMiddleY);
                                }
                            }

                            for (int i = 0; i < seriesLayout.barEndSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barEndSecond[i].length; j++) {
                                    double value = values[i][j];

                                    double ratio = (value - minValue) / (maxValue - minValue);

                                    double valueY = shapeRect.height() * ratio;

                                    seriesLayout.barEndSecond[i][j] = valueY + shapeRect.top;
                                }
                            }
                        } else {
                            // 对数坐标

                            double ratioValue = 1;
                            // Same zero-to-1 substitution; the logarithmic positions are then
                            // measured down from the top edge.
                            if(crossValue != 0) {
                                ratioValue = crossValue;
                            }
                            double maxBarSpace = (shapeRect.height()) / (scale.getMajorValues().size() - 1);

                            double labelY = Math.log10(ratioValue) / Math.log10(logBase.doubleValue());

                            for (int i = 0; i < seriesLayout.categoryBoundY.length; i++) {
                                seriesLayout.categoryBoundY[i] = (shapeRect.top +  (double) labelY * maxBarSpace);
                            }

                            for (int i = 0; i < seriesLayout.categoryMinorY.length; i++) {
                                seriesLayout.categoryMinorY[i] = (shapeRect.top + (double) labelY * maxBarSpace);
                            }

                            for (int i = 0; i < seriesLayout.barStartSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barStartSecond[i].length; j++) {
                                    seriesLayout.barStartSecond[i][j] = (shapeRect.top + (double) labelY * maxBarSpace);
                                }
                            }

                            for (int i = 0; i < seriesLayout.barEndSecond.length; i++) {
                                for (int j = 0; j < seriesLayout.barEndSecond[i].length; j++) {
                                    double value = values[i][j];
                                    double ratio = Math.log10(value) / Math.log10(logBase.doubleValue());

                                    double valueY = ratio * maxBarSpace;

                                    seriesLayout.barEndSecond[i][j] = valueY + shapeRect.top;
                                }
                            }
                        }

                        break;
                }

                // For Column, the category area is the plot width.
                this.computeBarRects(shapeRect.width(), seriesLayout.seriesCount, seriesLayout.categoryCount, model.getGapWidth(),
                        model.getOverlap(), categoryAxis.getScaleCalculator().getScaleType(), model, seriesLayout);

                break;
            }
        }
    }


    /**
     * Fills barStartFirst and barEndFirst, each bar's two edges along the category axis, from the
     * Office-style gap width and overlap percentages. Each category holds one bar plus
     * (seriesCount - 1) steps of (1 - overlap) bar widths, plus a gap of gapWidth/100 bar widths
     * split evenly before and after the group.
     */
    public void computeBarRects(double categoryArea, int seriesCount, int categoryCount, int gapWidth,
                                int overlap, AxisOrientation orientation, ChartModel model, SeriesLayout seriesLayout) {

        // Both inputs are percentages: overlap 100 puts every series' bar in the same place, and a
        // negative overlap adds space between bars, for example -50 gives a step of 1.5 bar
        // widths.
        double overlapRatio = ((double) overlap) / 100d;
        double gapRatio = ((double) gapWidth) / 100d;

        // The bar width is solved so that all categories fit the area exactly. For example, area
        // 400, 4 categories, 2 series, gap 150 and overlap 0 give a denominator of 4·2 + 4·1.5 =
        // 14, so a bar width of 28.57 and a category width of 100.
        double barWidth = categoryArea / (categoryCount * (1 + (1 - overlapRatio) * (seriesCount - 1)) + categoryCount * gapRatio);
        double categorySpace = categoryArea / categoryCount;
        // Half the gap goes before the first bar: 21.43 in the example, so series 0 spans
        // 21.43–50, series 1 spans 50–78.57, and 21.43 is left after it.
        double gapSpace = gapRatio * barWidth / 2;

        switch (model.getBarDirection()) {
            case Bar: {
                switch (orientation) {
                    // Bar with categories running upwards from the bottom: the start is the lower
                    // edge and the end lies one bar width above it.
                    case MinMax: {

                        // Both loop bounds are checked against the allocated arrays, so a series
                        // row shorter than the category count only gets positions for the bars it
                        // has.
                        for (int i = 0; i < seriesCount && i < seriesLayout.barStartFirst.length; i++) {
                            for (int j = 0; j < categoryCount && j < seriesLayout.barStartFirst[i].length; j++) {

                                seriesLayout.barStartFirst[i][j] = (shapeRect.bottom - gapSpace - (1 - overlapRatio) * barWidth * i - categorySpace * j);
                                seriesLayout.barEndFirst[i][j] = (shapeRect.bottom - gapSpace - (1 - overlapRatio) * barWidth * i - categorySpace * j - barWidth);
                            }
                        }

                        break;
                    }
                    // Reversed categories run downwards from the top edge, so here the start is
                    // the upper edge and the end lies below it.
                    case MaxMin: {
                        for (int i = 0; i < seriesCount && i < seriesLayout.barStartFirst.length; i++) {
                            for (int j = 0; j < categoryCount && j < seriesLayout.barStartFirst[i].length; j++) {
                                seriesLayout.barStartFirst[i][j] = (shapeRect.top + gapSpace + (1 - overlapRatio) * barWidth * i + categorySpace * j);
                                seriesLayout.barEndFirst[i][j] = (shapeRect.top + gapSpace + (1 - overlapRatio) * barWidth * i + categorySpace * j + barWidth);
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case Column: {
                switch (orientation) {
                    // Column with categories running rightwards from the left edge; with the
                    // example numbers, category 1's first bar spans 121.43–150.
                    case MinMax: {

                        for (int i = 0; i < seriesCount && i < seriesLayout.barStartFirst.length; i++) {
                            for (int j = 0; j < categoryCount && j < seriesLayout.barStartFirst[i].length; j++) {

                                seriesLayout.barStartFirst[i][j] = (shapeRect.left + gapSpace + (1 - overlapRatio) * barWidth * i + categorySpace * j);
                                seriesLayout.barEndFirst[i][j] = (shapeRect.left + gapSpace + (1 - overlapRatio) * barWidth * i + categorySpace * j + barWidth);
                            }
                        }

                        break;
                    }
                    // Reversed columns run leftwards from the right edge; start is still the
                    // smaller x, so each bar spans start to end left to right.
                    case MaxMin: {
                        for (int i = 0; i < seriesCount && i < seriesLayout.barStartFirst.length; i++) {
                            for (int j = 0; j < categoryCount && j < seriesLayout.barStartFirst[i].length; j++) {
                                seriesLayout.barStartFirst[i][j] = (shapeRect.right - gapSpace - (1 - overlapRatio) * barWidth * i - categorySpace * j - barWidth);
                                seriesLayout.barEndFirst[i][j] = (shapeRect.right - gapSpace - (1 - overlapRatio) * barWidth * i - categorySpace * j);
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns the pixel width reserved for the value-axis labels: the widest major value label,
     * formatted exactly as drawValueLabels formats it, plus 15 px padding. It applies the value
     * axis text properties to the shared text style first, so later measurements use that font
     * until something else changes it.
     */
    public float measureValueAxisWidth(ChartModel model) {

        AxisRange scale = (AxisRange) model.getValueAxis().getAxisScale(model.getSeriesData());

        applyTextProperties(model.getValueAxis().getTextProperties());

        List<Double> majorValues = scale.getMajorValues();

        // Float.MIN_VALUE is the smallest positive float, so with no major values the result is
        // about 15.
        float max = Float.MIN_VALUE;
        float width = 0;
        for (int i = 0; i < majorValues.size(); i++) {
            double value = majorValues.get(i).doubleValue();
            int valueInt = (int) value;

            // Whole numbers are measured as integers, so 20.0 is measured as "20".
            if (value == valueInt) {
                width = getViewport().getTextStyle().measureText(String.valueOf(valueInt));
            } else {

                // Other values are cut to three decimals without rounding, so 2.71828 is measured
                // as "2.718" and 0.5 as "0.500".
                BigDecimal b = BigDecimal.valueOf(value);
                width = getViewport().getTextStyle().measureText(b.setScale(3, RoundingMode.DOWN).toString());
            }

            if (max < width) {
                max = width;
            }
        }

        return max + 15;
    }

    /**
     * A fixed band of 6% of the view height, whatever the model; for example, 30 px on a 500 px
     * view.
     */
    public float measureCategoryAxisHeight(ChartModel model) {
        return getHeight() * 0.06f;
    }

    /***
     * 绘制值轴刻度
     */
    public void drawValueTicks(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {
        // Draws the value-axis line and its major and minor tick marks from the points
        // computeSeriesPoints stored. Nothing is drawn without a plot area, without series, or
        // when neither an axis line style nor a theme fallback is available.
        if (shapeRect == null) {
            return;
        }

        if (model.getSeries().size() == 0) {
            // 没有系列
            return;
        }


        // An explicit axis line style wins; otherwise a style is resolved from the chart's
        // GradientPosition value against the shape context theme.
        ParagraphStyleGetter lineProperties = model.getValueAxis().getAxisLine();

        if (lineProperties == null) {
            GradientPosition position = model.getGradientPosition();

            if (position != null) {
                lineProperties = new ChartStyle(position.getValue()).getFillStyle().resolve(getShapeContext().getTheme());
            }
        }

        if (lineProperties != null) {
            Paint paint = new Paint();
            applyStroke(paint, lineProperties);
            // Tick lengths are 6 px for minor and 8 px for major ticks. When the categories are
            // reversed the value axis lies on the opposite side, so both lengths are negated,
            // which swaps the directions of In and Out.
            float minorLineWidth = 6;
            float majorLineWidth = 8;

            // 类别轴反向时刻度朝另一侧
            switch (model.getCategoryAxis().getScaleCalculator().getScaleType()) {
                case MinMax:
                    break;
                case MaxMin:
                    minorLineWidth = minorLineWidth * (-1);
                    majorLineWidth = majorLineWidth * (-1);
                    break;
            }

            // For Bar the ticks are vertical strokes at each majorX or minorX on the axis row; for
            // Column they are horizontal strokes at each majorY or minorY on the axis column.
            switch (model.getBarDirection()) {
                case Bar:
                    switch (seriesLayout.valueTickMark) {
                        case None:
                            break;
                        case Cross:
                            for (int i = 0; i < seriesLayout.majorY.length; i++) {
                                if ((float) seriesLayout.majorX[i] <= shapeRect
                                        .right && (float) seriesLayout.majorY[i] >= shapeRect.left) {
                                    canvas.drawPath(
                                            createLinePath(seriesLayout.majorX[i],
                                                    seriesLayout.majorY[i] - majorLineWidth,
                                                    seriesLayout.majorX[i],
                                                    seriesLayout.majorY[i] + majorLineWidth),
                                            paint);
                                }
                            }
                            break;
                        // In points up from the axis and Out down (reversed when the lengths are
                        // negated); a tick is drawn only when its x lies within the plot's
                        // horizontal extent.
                        case In:
                            for (int i = 0; i < seriesLayout.majorY.length; i++) {
                                if ((float) seriesLayout.majorX[i] <= shapeRect
                                        .right && (float) seriesLayout.majorX[i] >= shapeRect.left) {
                                    canvas.drawPath(createLinePath(seriesLayout.majorX[i],
                                            seriesLayout.majorY[i],
                                            seriesLayout.majorX[i],
                                            seriesLayout.majorY[i] - majorLineWidth), paint);
                                }
                            }
                            break;
                        case Out:
                            for (int i = 0; i < seriesLayout.majorY.length; i++) {
                                if ((float) seriesLayout.majorX[i] <= shapeRect
                                        .right && (float) seriesLayout.majorX[i] >= shapeRect.left) {
                                    canvas.drawPath(createLinePath(seriesLayout.majorX[i],
                                            seriesLayout.majorY[i],
                                            seriesLayout.majorX[i],
                                            seriesLayout.majorY[i] + majorLineWidth), paint);
                                }
                            }
                            break;
                    }

                    // Minor ticks follow the same directions with the shorter length and the same
                    // horizontal bounds check.
                    switch (seriesLayout.valueMinorTickMark) {
                        case Cross:
                            for (int i = 0; i < seriesLayout.minorY.length; i++) {
                                if ((float) seriesLayout.minorX[i] <= shapeRect.right && (float) seriesLayout.minorX[i] >= shapeRect.left) {
                                    canvas.drawPath(createLinePath(
                                            seriesLayout.minorX[i],
                                            seriesLayout.minorY[i] - minorLineWidth,
                                            seriesLayout.minorX[i],
                                            seriesLayout.minorY[i] + minorLineWidth),
                                            paint);
                                }
                            }
                            break;

                        case In:
                            for (int i = 0; i < seriesLayout.minorY.length; i++) {
                                if ((float) seriesLayout.minorX[i] <= shapeRect.right && (float) seriesLayout.minorX[i] >= shapeRect.left) {
                                    canvas.drawPath(createLinePath(
                                            seriesLayout.minorX[i],
                                            seriesLayout.minorY[i],
                                            seriesLayout.minorX[i],
                                            seriesLayout.minorY[i] - minorLineWidth),
                                            paint);
                                }
                            }
                            break;

                        case Out:
                            for (int i = 0; i < seriesLayout.minorY.length; i++) {
                                if ((float) seriesLayout.minorX[i] <= shapeRect.right && (float) seriesLayout.minorX[i] >= shapeRect.left) {
                                    canvas.drawPath(createLinePath(
                                            seriesLayout.minorX[i],
                                            seriesLayout.minorY[i],
                                            seriesLayout.minorX[i],
                                            seriesLayout.minorY[i] + minorLineWidth),
                                            paint);
                                }
                            }
                            break;
                        case None:
                            break;
                    }

                    // The axis line spans the full plot width at majorY[0]; every majorY holds the
                    // same value after the crossing pass, so the first one stands for all. It is
                    // drawn even when both tick kinds are None.
                    canvas.drawPath(createLinePath(
                                shapeRect.left,
                                (float) seriesLayout.majorY[0],
                                shapeRect.right,
                                (float) seriesLayout.majorY[0]),
                            paint);
                    break;
                case Column:

                    // For Column, In points right of the axis and Out left, and only ticks whose y
                    // lies within the plot's vertical extent are drawn.
                    switch (seriesLayout.valueTickMark) {
                        case Cross:
                            for (int i = 0; i < seriesLayout.majorX.length; i++) {
                                if ((float) seriesLayout.majorY[i] <= shapeRect
                                        .bottom && (float) seriesLayout.majorY[i] >= shapeRect.top) {
                                    canvas.drawPath(
                                            createLinePath(
                                                    seriesLayout.majorX[i] - majorLineWidth,
                                                    seriesLayout.majorY[i],
                                                    seriesLayout.majorX[i] + majorLineWidth,
                                                    seriesLayout.majorY[i]),
                                            paint);
                                }
                            }
                            break;

                        case In:
                            for (int i = 0; i < seriesLayout.majorX.length; i++) {

                                if ((float) seriesLayout.majorY[i] <= shapeRect
                                        .bottom && (float) seriesLayout.majorY[i] >= shapeRect.top) {

                                    canvas.drawPath(
                                            createLinePath(
                                                    seriesLayout.majorX[i],
                                                    seriesLayout.majorY[i],
                                                    seriesLayout.majorX[i] + majorLineWidth,
                                                    seriesLayout.majorY[i]),
                                            paint);
                                }
                            }
                            break;

                        case Out:
                            for (int i = 0; i < seriesLayout.majorX.length; i++) {
                                if ((float) seriesLayout.majorY[i] <= shapeRect.bottom && (float) seriesLayout.majorY[i] >= shapeRect.top) {
                                    canvas.drawPath(
                                            createLinePath(
                                                    seriesLayout.majorX[i] - majorLineWidth,
                                                    seriesLayout.majorY[i],
                                                    seriesLayout.majorX[i],
                                                    seriesLayout.majorY[i]),
                                            paint);
                                }
                            }
                            break;
                        case None:
                            break;
                    }
                    // Minor ticks use the same rules as the major ones with the 6 px length.
                    switch (seriesLayout.valueMinorTickMark) {
                        case Cross:
                            for (int i = 0; i < seriesLayout.minorX.length; i++) {

                                if ((float) seriesLayout.minorY[i] <= shapeRect
                                        .bottom && (float) seriesLayout.minorY[i] >= shapeRect.top) {

                                    canvas.drawPath(
                                            createLinePath(
                                                    seriesLayout.minorX[i] - minorLineWidth,
                                                    seriesLayout.minorY[i],
                                                    seriesLayout.minorX[i] + minorLineWidth,
                                                    seriesLayout.minorY[i]),
                                            paint);
                                }
                            }
                            break;

                        case In:
                            for (int i = 0; i < seriesLayout.minorX.length; i++) {

                                if ((float) seriesLayout.minorY[i] <= shapeRect.bottom && (float) seriesLayout.minorY[i] >= shapeRect.top) {
                                    canvas.drawPath(
                                            createLinePath(
                                                    seriesLayout.minorX[i],
                                                    seriesLayout.minorY[i],
                                                    seriesLayout.minorX[i] + minorLineWidth,
                                                    seriesLayout.minorY[i]),
                                            paint);
                                }
                            }
                            break;

                        case Out:
                            for (int i = 0; i < seriesLayout.minorX.length; i++) {

                                if ((float) seriesLayout.minorY[i] <= shapeRect.bottom && (float) seriesLayout.minorY[i] >= shapeRect.top) {

                                    canvas.drawPath(
                                            createLinePath(
                                                    seriesLayout.minorX[i] - minorLineWidth,
                                                    seriesLayout.minorY[i],
                                                    seriesLayout.minorX[i],
                                                    seriesLayout.minorY[i]),
                                            paint);
                                }
                            }

                            break;
                        case None:
                            break;
                    }

                    // The vertical axis line at majorX[0] covers the full plot height; all majorX
                    // share this value after the crossing pass.
                    canvas.drawPath(
                            createLinePath((float) seriesLayout.majorX[0],
                                    shapeRect.bottom,
                                    (float) seriesLayout.majorX[0],
                                    shapeRect.top),
                            paint);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 绘制类别刻度
     * @param model
     * @param canvas
     * @param seriesLayout
     */
    public void drawCategoryTicks(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {
        // 画类别刻度

        if (shapeRect == null) {
            return;
        }

        // Draws the category-axis line with major ticks at the category boundaries and minor ticks
        // at the half-category positions. It returns early without a plot area or categories, and
        // draws nothing when no line style can be found. Unlike value ticks, these are not checked
        // against the plot bounds.
        if (model.getCategories().size() == 0) {
            // 当前类型无类别

            return;
        }

        // Same fallback as for the value axis: the explicit axis line first, then the theme style
        // derived from the GradientPosition value.
        ParagraphStyleGetter lineProperties = model.getCategoryAxis().getAxisLine();

        if (lineProperties == null) {
            GradientPosition position = model.getGradientPosition();

            if (position != null) {
                lineProperties = new ChartStyle(position.getValue()).getFillStyle().resolve(getShapeContext().getTheme());
            }
        }

        if (lineProperties != null) {
            Paint paint = new Paint();
            applyStroke(paint, lineProperties);

            // Here it is the value axis direction that flips the tick directions, because a
            // reversed value axis moves the category axis to the opposite side.
            float minorLineWidth = 6;
            float majorLineWidth = 8;

            // 值轴反向时刻度朝另一侧
            switch (model.getValueAxis().getScaleCalculator().getScaleType()) {
                case MinMax:
                    break;
                case MaxMin:
                    minorLineWidth = minorLineWidth * (-1);
                    majorLineWidth = majorLineWidth * (-1);
                    break;
            }

            switch (model.getBarDirection()){
                case Bar:
                    // For Bar the category ticks are horizontal strokes: In points right, Out
                    // left, and Cross spans both sides.
                    switch (seriesLayout.categoryTickMark){
                        case None:
                            break;
                        case Cross:
                            for(int i = 0; i < seriesLayout.categoryBoundY.length; i++){
                                canvas.drawLine(
                                        (float) seriesLayout.categoryBoundX[i] - majorLineWidth,
                                        (float) seriesLayout.categoryBoundY[i],
                                        (float) seriesLayout.categoryBoundX[i] + majorLineWidth,
                                        (float) seriesLayout.categoryBoundY[i],
                                        paint);
                            }
                            break;
                        case In:
                            for(int i = 0; i < seriesLayout.categoryBoundX.length; i++){
                                canvas.drawLine(
                                        (float) seriesLayout.categoryBoundX[i],
                                        (float) seriesLayout.categoryBoundY[i],
                                        (float) seriesLayout.categoryBoundX[i] + majorLineWidth,
                                        (float) seriesLayout.categoryBoundY[i],
                                        paint);
                            }
                            break;

                        case Out:
                            for(int i = 0; i < seriesLayout.categoryBoundX.length; i++){
                                canvas.drawLine(
                                        (float) seriesLayout.categoryBoundX[i],
                                        (float) seriesLayout.categoryBoundY[i],
                                        (float) seriesLayout.categoryBoundX[i] - majorLineWidth,
                                        (float) seriesLayout.categoryBoundY[i],
                                        paint);
                            }
                            break;
                    }

                    // Minor category ticks sit at the half-category positions with the 6 px
                    // length.
                    switch (seriesLayout.categoryMinorTickMark){
                        case None:
                            break;

                        case Cross:
                            for(int i = 0; i < seriesLayout.categoryMinorY.length; i++){
                                canvas.drawLine(
                                        (float) seriesLayout.categoryMinorX[i] - minorLineWidth,
                                        (float) seriesLayout.categoryMinorY[i],
                                        (float) seriesLayout.categoryMinorX[i] + minorLineWidth,
                                        (float) seriesLayout.categoryMinorY[i],
                                        paint);
                            }
                            break;
                        case In:
                            for(int i = 0; i < seriesLayout.categoryMinorX.length; i++){

                                canvas.drawLine(
                                        (float) seriesLayout.categoryMinorX[i],
                                        (float) seriesLayout.categoryMinorY[i],
                                        (float) seriesLayout.categoryMinorX[i] + minorLineWidth,
                                        (float) seriesLayout.categoryMinorY[i],
                                        paint);
                            }
                            break;
                        case Out:
                            for(int i = 0; i < seriesLayout.categoryMinorX.length; i++){
                                canvas.drawLine(
                                        (float) seriesLayout.categoryMinorX[i],
                                        (float) seriesLayout.categoryMinorY[i],
                                        (float) seriesLayout.categoryMinorX[i] - minorLineWidth,
                                        (float) seriesLayout.categoryMinorY[i],
                                        paint);
                            }
                            break;
                    }

                    // The category axis line runs the full plot height at categoryBoundX[0]; every
                    // boundary shares that x after the crossing pass.
                    canvas.drawPath(createLinePath(
                            (float) seriesLayout.categoryBoundX[0],
                            shapeRect.top,
                            (float) seriesLayout.categoryBoundX[0],
                            shapeRect.bottom),
                            paint);

                    break;
                case Column:
                    // For Column the category ticks are vertical strokes: In points up, Out down,
                    // and Cross spans both.
                    switch (seriesLayout.categoryTickMark){
                        case None:
                            break;
                        case Cross:
                            for(int i = 0; i < seriesLayout.categoryBoundY.length; i++){

                                canvas.drawLine(
                                        (float) seriesLayout.categoryBoundX[i],
                                        (float) seriesLayout.categoryBoundY[i] - majorLineWidth,
                                        (float) seriesLayout.categoryBoundX[i],
                                        (float) (seriesLayout.categoryBoundY[i] + majorLineWidth),
                                        paint);
                            }
                            break;
                        case In:
                            for(int i = 0; i < seriesLayout.categoryBoundY.length; i++){

                                canvas.drawLine(
                                        (float) seriesLayout.categoryBoundX[i],
                                        (float) seriesLayout.categoryBoundY[i],
                                        (float) seriesLayout.categoryBoundX[i],
                                        (float) (seriesLayout.categoryBoundY[i] - majorLineWidth),
                                        paint);
                            }
                            break;
                        case Out:
                            for(int i = 0; i < seriesLayout.categoryBoundY.length; i++){

                                canvas.drawLine(
                                        (float) seriesLayout.categoryBoundX[i],
                                        (float) seriesLayout.categoryBoundY[i],
                                        (float) seriesLayout.categoryBoundX[i],
                                        (float) (seriesLayout.categoryBoundY[i] + majorLineWidth),
                                        paint);
                            }
                            break;
                    }

                    switch (seriesLayout.categoryMinorTickMark){
                        case None:
                            break;
                        case Cross:
                            for(int i = 0; i < seriesLayout.categoryMinorY.length; i++){

                                canvas.drawLine(
                                        (float) seriesLayout.categoryMinorX[i],
                                        (float) seriesLayout.categoryMinorY[i] - minorLineWidth,
                                        (float) seriesLayout.categoryMinorX[i],
                                        (float) (seriesLayout.categoryMinorY[i] + minorLineWidth),
                                        paint);
                            }
                            break;
                        case In:
                            for(int i = 0; i < seriesLayout.categoryMinorY.length; i++){

                                canvas.drawLine(
                                        (float) seriesLayout.categoryMinorX[i],
                                        (float) seriesLayout.categoryMinorY[i],
                                        (float) seriesLayout.categoryMinorX[i],
                                        (float) (seriesLayout.categoryMinorY[i] - minorLineWidth),
                                        paint);
                            }
                            break;
                        case Out:
                            for(int i = 0; i < seriesLayout.categoryMinorY.length; i++){

                                canvas.drawLine(
                                        (float) seriesLayout.categoryMinorX[i],
                                        (float) seriesLayout.categoryMinorY[i],
                                        (float) seriesLayout.categoryMinorX[i],
                                        (float) (seriesLayout.categoryMinorY[i] + minorLineWidth),
                                        paint);
                            }
                            break;
                    }

                    // The horizontal category axis line at categoryBoundY[0] spans the plot width.
                    canvas.drawPath(createLinePath(
                            shapeRect.left,
                            (float) seriesLayout.categoryBoundY[0],
                            shapeRect.right,
                            (float) seriesLayout.categoryBoundY[0]),
                            paint);
                    break;

            }
        }
    }

    /**
     * Draws the value axis's major gridlines through each major tick position across the full
     * plot: vertical lines for Bar, horizontal for Column. Its Paint is stored in the SeriesLayout
     * and replaced on every draw.
     */
    public void drawMajorGridLines(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {
        if (shapeRect == null) {
            return;
        }

        if (model.getValueAxis().hasMajorGridlines() == false) {
            // 无网格
            return;
        }

        ParagraphStyleGetter gridline = null;

        // Explicit gridline properties are ignored when they equal the parser's default
        // properties, so the theme fallback below applies instead.
        if (model.getValueAxis().getMajorGridlines().equals(AttributeValueParser.defaultProps) == false) {
            gridline = model.getValueAxis().getMajorGridline();
        }

        // The major gridline fallback uses the theme's alternate fill style, while minor gridlines
        // use its effect style.
        if (gridline == null) {
            GradientPosition position = model.getGradientPosition();
            if (position != null) {
                gridline = new ChartStyle(position.getValue()).getFillStyleAlt().resolve(getShapeContext().getTheme());
            }
        }

        if (gridline != null) {

            seriesLayout.majorGridPaint = new Paint();

            applyStroke(seriesLayout.majorGridPaint, gridline);

            switch (model.getBarDirection()) {
                case Bar:
                    for (int i = 0; i < seriesLayout.majorX.length; i++) {
                        canvas.drawPath(createLinePath(
                                (float) seriesLayout.majorX[i],
                                shapeRect.top,
                                (float) seriesLayout.majorX[i],
                                shapeRect.bottom),
                                seriesLayout.majorGridPaint);
                    }
                    break;
                case Column:
                    for (int i = 0; i < seriesLayout.majorY.length; i++) {
                        canvas.drawPath(createLinePath(
                                shapeRect.left,
                                (float) seriesLayout.majorY[i],
                                shapeRect.right,
                                (float) seriesLayout.majorY[i]),
                                seriesLayout.majorGridPaint);
                    }
                    break;
            }
        }

    }

    /**
     * Draws the value axis's minor gridlines at each minor tick position, with the same
     * explicit-or-theme style selection as the major gridlines but using the effect style as
     * fallback.
     */
    public void drawMinorGridLines(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {
        if (shapeRect == null) {
            return;
        }
        if (model.getValueAxis().hasMinorGridlines() == false) {
            // 无网格
            return;
        }

        ParagraphStyleGetter gridline = null;

        if (model.getValueAxis().getMinorGridlines().equals(AttributeValueParser.defaultProps) == false) {
            gridline = model.getValueAxis().getMinorGridline();
        }

        if (gridline == null) {
            GradientPosition position = model.getGradientPosition();
            if (position != null) {
                gridline = new ChartStyle(position.getValue()).getEffectStyle().resolve(getShapeContext().getTheme());
            }
        }

        if (gridline != null) {

            AxisRange scale = (AxisRange) model.getValueAxis().getAxisScale(model.getSeriesData());

            // A linear axis skips minor indexes 0, 5, 10 and so on, while a logarithmic axis draws
            // a line at every minor position.
            Double logBase = scale.getLogBase();

            seriesLayout.minorGridPaint = new Paint();

            applyStroke(seriesLayout.minorGridPaint, gridline);

            switch (model.getBarDirection()){
                case Bar:
                    for (int i = 0; i < seriesLayout.minorX.length; i++) {
                        if(logBase == null){
                            if(i % 5 != 0){
                                canvas.drawPath(createLinePath(
                                        (float) seriesLayout.minorX[i],
                                        shapeRect.top,
                                        (float) seriesLayout.minorX[i],
                                        shapeRect.bottom),
                                        seriesLayout.minorGridPaint);
                            }
                        } else {
                            canvas.drawPath(createLinePath(
                                    (float) seriesLayout.minorX[i],
                                    shapeRect.top,
                                    (float) seriesLayout.minorX[i],
                                    shapeRect.bottom),
                                    seriesLayout.minorGridPaint);
                        }
                    }
                    break;
                case Column:
                    for (int i = 0; i < seriesLayout.minorY.length; i++) {
                        if(logBase == null){
                            if(i % 5 != 0){
                                canvas.drawPath(createLinePath(
                                        shapeRect.left,
                                        (float) seriesLayout.minorY[i],
                                        shapeRect.right,
                                        (float) seriesLayout.minorY[i]),
                                        seriesLayout.minorGridPaint);
                            }
                        } else {
                            canvas.drawPath(createLinePath(
                                    shapeRect.left,
                                    (float) seriesLayout.minorY[i],
                                    shapeRect.right,
                                    (float) seriesLayout.minorY[i]),
                                    seriesLayout.minorGridPaint);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Draws the category axis's major gridlines at every category boundary, horizontal across the
     * plot for Bar and vertical for Column; the style falls back to the theme's alternate fill
     * style.
     */
    public void drawBaseGridLines(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {
        if (shapeRect == null) {
            return;
        }
        if (model.getCategoryAxis().hasMajorGridlines() == false) {
            // 无网格
            return;
        }

        ParagraphStyleGetter gridline = null;

        // As with the value axis, properties equal to the parser defaults count as unset.
        if (model.getCategoryAxis().getMajorGridlines().equals(AttributeValueParser.defaultProps) == false) {
            gridline = model.getCategoryAxis().getMajorGridline();
        }

        if (gridline == null) {
            GradientPosition position = model.getGradientPosition();
            if (position != null) {
                gridline = new ChartStyle(position.getValue()).getFillStyleAlt().resolve(getShapeContext().getTheme());
            }
        }

        if (gridline != null) {
            seriesLayout.baseGridPaint = new Paint();
            applyStroke(seriesLayout.baseGridPaint, gridline);

            switch (model.getBarDirection()) {
                case Bar:
                    for (int i = 0; i < seriesLayout.categoryBoundY.length; i++) {
                        canvas.drawPath(createLinePath(
                                shapeRect.left,
                                (float) seriesLayout.categoryBoundY[i],
                                shapeRect.right,
                                (float) seriesLayout.categoryBoundY[i]),
                                seriesLayout.baseGridPaint);
                    }
                    break;
                case Column:
                    for (int i = 0; i < seriesLayout.categoryBoundX.length; i++) {
                        canvas.drawPath(createLinePath(
                                (float) seriesLayout.categoryBoundX[i],
                                shapeRect.bottom,
                                (float) seriesLayout.categoryBoundX[i],
                                shapeRect.top),
                                seriesLayout.baseGridPaint);
                    }
                    break;
            }
        }
    }

    /**
     * Draws the category axis's minor gridlines at the half-category positions, using the theme's
     * effect style when no explicit style is set.
     */
    public void drawOffsetGridLines(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {
        if (shapeRect == null) {
            return;
        }
        if (model.getCategoryAxis().hasMinorGridlines() == false) {
            // 无网格
            return;
        }
        ParagraphStyleGetter gridline = null;

        if (model.getCategoryAxis().getMinorGridlines().equals(AttributeValueParser.defaultProps) == false) {
            gridline = model.getCategoryAxis().getMinorGridline();
        }

        if (gridline == null) {
            GradientPosition position = model.getGradientPosition();
            if (position != null) {
                gridline = new ChartStyle(position.getValue()).getEffectStyle().resolve(getShapeContext().getTheme());
            }
        }

        if (gridline != null) {
            seriesLayout.offsetGridPaint = new Paint();
            applyStroke(seriesLayout.offsetGridPaint, gridline);

            switch (model.getBarDirection()) {
                case Bar:
                    for (int i = 0; i < seriesLayout.categoryMinorY.length; i++) {
                        canvas.drawPath(createLinePath(
                                shapeRect.left,
                                (float) seriesLayout.categoryMinorY[i],
                                shapeRect.right,
                                (float) seriesLayout.categoryMinorY[i]),
                                seriesLayout.offsetGridPaint);
                    }
                    break;
                case Column:
                    for (int i = 0; i < seriesLayout.categoryMinorX.length; i++) {
                        canvas.drawPath(createLinePath(
                                (float) seriesLayout.categoryMinorX[i],
                                shapeRect.bottom,
                                (float) seriesLayout.categoryMinorX[i],
                                shapeRect.top),
                                seriesLayout.offsetGridPaint);
                    }
                    break;
            }
        }
    }

    /***
     * 绘制系列的柱形
     * @param model
     * @param canvas
     * @param seriesLayout
     */
    public void drawSeries(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {

        if (shapeRect == null) {
            return;
        }

        // Builds one fill Paint and one stroke Paint per series slot, then draws each bar as a
        // rectangle between the stored category-direction and value-direction edges. A slot left
        // null skips that part of the drawing, so a series with neither a fill nor a theme draws
        // no body.
        Paint[] strokePaints = new Paint[seriesLayout.seriesCount];
        Paint[] fillPaints = new Paint[seriesLayout.seriesCount];

        GradientPosition position = model.getGradientPosition();

        ChartStyle theme = null;

        // Without a GradientPosition value there is no theme, so only series with their own fill
        // or outline are painted.
        if (position != null) {
            theme = new ChartStyle(position.getValue());
        }

        ChartSeries currentSeries = null;

        SeriesData seriesData = (model.getSeriesData());
        // The largest point count is passed with each series index to the theme, which picks
        // series fill and line styles from both.
        int max = seriesData.getMaxPointCount();

        List seriesList = seriesData.getSeries();

        for(int j = 0; j < seriesList.size(); j++) {

            currentSeries = (ChartSeries) seriesList.get(j);

            // The series' own index selects the theme style, while the list position j selects the
            // Paint slot used by the drawing loops below.
            int index = currentSeries.getIndex();

            Fill fill = currentSeries.getFill();

            // An explicit series fill is applied over the plot area's width and height; otherwise
            // the theme's series fill style for this index is used.
            if (fill != null) {
                fillPaints[j] = new Paint();
                FillPainter painter = new FillPainter();

                ColorResolver style = getStyle();

                painter.applyFill(fillPaints[j], fill, style, shapeRect.width(), shapeRect.height(), getShapeContext().diagram(), getViewport());
            } else {
                if (theme != null) {
                    fillPaints[j] = new Paint();
                    FillPainter painter = new FillPainter();

                    ColorResolver style = getStyle();

                    painter.applyFill(fillPaints[j], theme.getSeriesFillStyle(index, max),
                            getShapeContext().getTheme(),
                            style,
                            shapeRect.width(),
                            shapeRect.height(),
                            getShapeContext().diagram(),
                            getViewport());
                }
            }

            // The outline follows the same order: the series' own outline first, then the theme's
            // series line style.
            ParagraphStyleGetter lineProperties = currentSeries.getOutline();

            if (lineProperties == null) {
                if (theme != null) {
                    lineProperties = theme.getSeriesLineStyle(index, max).resolve(getShapeContext().getTheme());
                }
            }

            if (lineProperties != null) {
                strokePaints[j] = new Paint();
                applyStroke(strokePaints[j], lineProperties);
            }
        }

        // For Bar, x runs from the baseline (barStartSecond) to the value end (barEndSecond) and y
        // spans the category-direction edges. Fill is drawn before stroke so the outline stays
        // visible.
        switch (model.getBarDirection()) {
            case Bar:
                for (int i = 0; i < seriesLayout.seriesCount && i < seriesLayout.barStartFirst.length; i++) {
                    for (int j = 0; j < seriesLayout.categoryCount && j < seriesLayout.barStartFirst[i].length; j++) {
                        if (fillPaints[i] != null) {
                            canvas.drawPath(rectPath(
                                    seriesLayout.barStartSecond[i][j],
                                    seriesLayout.barStartFirst[i][j],
                                    seriesLayout.barEndSecond[i][j],
                                    (float) seriesLayout.barEndFirst[i][j]),
                                        fillPaints[i]);
                        }

                        if (strokePaints[i] != null) {
                            canvas.drawPath(rectPath(
                                    seriesLayout.barStartSecond[i][j],
                                    seriesLayout.barStartFirst[i][j],
                                    seriesLayout.barEndSecond[i][j],
                                    (float) seriesLayout.barEndFirst[i][j]),
                                        strokePaints[i]);
                        }
                    }
                }
                break;

            case Column:
                for (int i = 0; i < seriesLayout.seriesCount && i < seriesLayout.barStartFirst.length; i++) {
                    for (int j = 0; j < seriesLayout.categoryCount && j < seriesLayout.barStartFirst[i].length; j++) {

                        // Column bars are clamped into the plot vertically: a baseline above the
                        // top edge moves to the top and an end below the bottom edge moves to the
                        // bottom. The clamped values are written back into the layout and stay
                        // until the next compute.
                        if(seriesLayout.barStartSecond[i][j] < shapeRect.top) {
                            seriesLayout.barStartSecond[i][j] =  shapeRect.top;
                        }

                        if(seriesLayout.barEndSecond[i][j] > shapeRect.bottom) {
                            seriesLayout.barEndSecond[i][j] = shapeRect.bottom;
                        }

                        // For Column, x spans the category-direction edges and y runs from the
                        // baseline to the value end.
                        if (fillPaints[i] != null) {
                            canvas.drawPath(rectPath(
                                    seriesLayout.barStartFirst[i][j],
                                    seriesLayout.barStartSecond[i][j],
                                    seriesLayout.barEndFirst[i][j],
                                    seriesLayout.barEndSecond[i][j]),
                                        fillPaints[i]);
                        }
                        if (strokePaints[i] != null) {
                            canvas.drawPath(rectPath(
                                    seriesLayout.barStartFirst[i][j],
                                    seriesLayout.barStartSecond[i][j],
                                    seriesLayout.barEndFirst[i][j],
                                    seriesLayout.barEndSecond[i][j]),
                                        strokePaints[i]);
                        }
                    }
                }
                break;
        }
    }

    /***
     * 画值标签
     */
    public void drawValueLabels(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {
        // Writes one label per major value-axis value next to its tick, using the value axis text
        // properties. Values are formatted as in measureValueAxisWidth, so the labels fit the
        // width reserved for them.
        if (this.shapeRect == null) {
            // 无绘制区域时返回
            return;
        }

        if (model.getValueAxis() == null) {
            // 无值轴时返回
            return;
        }

        applyTextProperties(model.getValueAxis().getTextProperties());

        // 不包含次刻度
        ValueAxis valueAxis = model.getValueAxis();

        // The flag is -1 when the categories are reversed, which puts the value axis on the
        // opposite side; the label offsets flip with it.
        int flag = 1;

        switch (model.getCategoryAxis().getScaleCalculator().getScaleType()) {
            case MinMax:
                flag = 1;
                break;
            case MaxMin:
                flag = -1;
                break;
        }
        List<Double> majorValues = ((AxisRange)valueAxis.getAxisScale(model.getSeriesData())).getMajorValues();

        switch (model.getBarDirection()) {
            case Bar:

                // For Bar each label is centred on its tick, with the baseline a quarter of the
                // font spacing plus 10 px below the axis. For example, with a spacing of 20 the
                // baseline is 15 px below, or 15 px above when the flag is -1.
                float textHeightOffset = 10;
                textHeightOffset = flag * textHeightOffset;

                for(int i = 0; i < majorValues.size(); i++){
                    double value = majorValues.get(i);
                    int valueInt = (int) value;
                    if(value == valueInt) {
                        float charwidth = getViewport().getTextStyle().measureText(String.valueOf(valueInt));
                        float height = getViewport().getTextStyle().getFontSpacing();
                        canvas.drawText(String.valueOf(valueInt),
                                (float)(seriesLayout.majorX[i] - (charwidth / 2.0f)),
                                (float) seriesLayout.majorY[i] + height * flag / 4.0f + textHeightOffset,
                                getViewport().getTextStyle().getPaint());
                    } else {
                        // Non-integer values are cut to three decimals without rounding, for
                        // example 2.71828 becomes "2.718" and -0.5 becomes "-0.500".
                        BigDecimal b = new BigDecimal(String.valueOf(value));
                        float charwidth = getViewport().getTextStyle().measureText(b.setScale(3, RoundingMode.DOWN).toString());
                        float height = getViewport().getTextStyle().getFontSpacing();
                        canvas.drawText(b.setScale(3, RoundingMode.DOWN).toString(),
                                (float)(seriesLayout.majorX[i] - (charwidth / 2.0f)),
                                (float) seriesLayout.majorY[i] + height * flag / 4.0f + textHeightOffset,
                                getViewport().getTextStyle().getPaint());
                    }
                }
                break;

            case Column:
                // For Column each label ends 10 px left of the axis. For example, a 30 px label at
                // majorX 50 starts at x = 10. With the flag at -1 it starts at majorX + 30 + 10,
                // to the right of the axis. The quarter-spacing drop roughly centres the text on
                // the tick.
                float textWidthOffset = 10;
                textWidthOffset = flag * textWidthOffset;

                for(int i = 0; i < majorValues.size(); i++){
                    double value = majorValues.get(i);
                    int valueInt = (int) value;
                    if(value == valueInt) {
                        float charwidth = getViewport().getTextStyle().measureText(String.valueOf(valueInt));
                        float height = getViewport().getTextStyle().getFontSpacing();
                        canvas.drawText(String.valueOf(valueInt),
                                (float)(seriesLayout.majorX[i] - (charwidth * flag) - textWidthOffset),
                                 height / 4.0f + (float) seriesLayout.majorY[i],
                                getViewport().getTextStyle().getPaint());
                    } else {
                        BigDecimal b = new BigDecimal(String.valueOf(value));
                        float charwidth = getViewport().getTextStyle().measureText(b.setScale(3, RoundingMode.DOWN).toString());
                        float height = getViewport().getTextStyle().getFontSpacing();
                        canvas.drawText(String.valueOf(b.setScale(3, RoundingMode.DOWN).toString()),
                                (float)(seriesLayout.majorX[i] - (charwidth * flag) - textWidthOffset),
                                height / 4.0f + (float) seriesLayout.majorY[i],
                                getViewport().getTextStyle().getPaint());
                    }
                }
                break;
        }
    }


    /**
     * 画类别标签
     * @param model
     * @param canvas
     * @param seriesLayout
     */
    public void drawCategoryLabels(ChartModel model, Canvas canvas, SeriesLayout seriesLayout) {
        // Writes each category label beside or below its category using the category axis text
        // properties and the stored boundary positions. Labels come from the longest label set, so
        // there is one per category slot.
        if (this.shapeRect == null) {
            // 无绘制区域时返回
            return;
        }

        if (model.getCategoryAxis() == null) {
            // 无类别轴时返回
            return;
        }
        applyTextProperties(model.getCategoryAxis().getTextProperties());

        String[] labels  = model.getSeriesData().getLongestLabels();
        int flag = 1;

        // A reversed value axis moves the category axis to the far side, so the flag flips the
        // side the labels are placed on.
        switch (model.getValueAxis().getScaleCalculator().getScaleType()) {
            case MaxMin:
                flag = -1;
                break;
            default:
                break;
        }

        float textWidthOffset = 10;
        textWidthOffset = textWidthOffset * flag;

        switch (model.getBarDirection()) {
            // For Bar, labels end 10 px left of the category axis, and each baseline is raised
            // above its category's lower boundary by half of the category height minus the font
            // spacing. For example, a category height of 50 and a spacing of 20 raise it by 15.
            case Bar: {
                double categorySpace = (shapeRect.bottom - shapeRect.top) / labels.length;
                switch (model.getCategoryAxis().getScaleCalculator().getScaleType()) {
                    case MinMax:
                        for (int i = 0; i < labels.length; i++) {
                            float charwidth = getViewport().getTextStyle().measureText(labels[i]);
                            double textHeightOffset = (categorySpace - getViewport().getTextStyle().getFontSpacing()) / 2.0;
                            canvas.drawText(labels[i], (float) (seriesLayout.categoryBoundX[i] - charwidth * flag - textWidthOffset), (float) (seriesLayout.categoryBoundY[i] - textHeightOffset), getViewport().getTextStyle().getPaint());
                        }
                        break;
                    // The Bar boundaries always run upwards from the bottom, so reversed
                    // categories take boundary n-1-i, which puts the first label in the top
                    // category.
                    case MaxMin:
                        for (int i = 0; i < labels.length; i++) {

                            float charwidth = getViewport().getTextStyle().measureText(labels[i]);
                            double textHeightOffset = (categorySpace - getViewport().getTextStyle().getFontSpacing()) / 2.0;

                            canvas.drawText(labels[i], (float) (seriesLayout.categoryBoundX[i] - charwidth * flag - textWidthOffset), (float) (seriesLayout.categoryBoundY[labels.length - i - 1] - textHeightOffset), getViewport().getTextStyle().getPaint());
                        }
                        break;
                }
                break;
            }
            // For Column, each label is centred within its category: a 100 px category and a 40 px
            // label give x = boundary + 30. The baseline sits one font spacing below the axis, or
            // above it when the flag is -1.
            case Column: {
                double categorySpace = (shapeRect.right - shapeRect.left) / labels.length;
                switch (model.getCategoryAxis().getScaleCalculator().getScaleType()) {
                    case MinMax:
                        for (int i = 0; i < labels.length; i++) {

                            float charwidth = getViewport().getTextStyle().measureText(labels[i]);
                            float height = getViewport().getTextStyle().getFontSpacing();
                            canvas.drawText(labels[i], (float) ((categorySpace - charwidth) / 2 + seriesLayout.categoryBoundX[i]), height * flag  + (float) seriesLayout.categoryBoundY[i], getViewport().getTextStyle().getPaint());
                        }
                        break;
                    // Reversed columns use boundary n-1-i, so the first label lands in the
                    // rightmost category.
                    case MaxMin:

                        for (int i = 0; i < labels.length; i++) {
                            float charwidth = getViewport().getTextStyle().measureText(labels[i]);
                            float height = getViewport().getTextStyle().getFontSpacing();

                            canvas.drawText(labels[i], (float) ((categorySpace - charwidth) / 2 + seriesLayout.categoryBoundX[labels.length - i -1]), height * flag + (float) seriesLayout.categoryBoundY[i] , getViewport().getTextStyle().getPaint());

                        }
                        break;
                }
                break;
            }
        }
    }

    /**
     * Builds a closed rectangle from two opposite corners given in either order, so bars whose end
     * lies before their start (negative values, reversed axes) are drawn the same way.
     */
    public Path rectPath(double x1, double y1, double x2, double y2) {
        Path path = new Path();
        path.moveTo((float) x1, (float) y1);
        path.lineTo((float) x2, (float) y1);
        path.lineTo((float) x2, (float) y2);
        path.lineTo((float) x1, (float) y2);
        path.close();
        return path;
    }
}
