package com.lanrobex.office.powerpoint.view.chart3d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import com.lib.common.base.Checks;
import com.lanrobex.office.powerpoint.fill.types.BarDirection;
import com.lanrobex.office.powerpoint.fill.types.BarGrouping;
import com.lanrobex.office.powerpoint.chart.axis.AxisGuide;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.scale.ScaledAxis;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.chart.style.DataPoint;
import com.lanrobex.office.powerpoint.view.chart.ChartSettings;
import com.lanrobex.office.powerpoint.view.gl.Point3F;

/**
 * A three-dimensional bar chart.
 *
 */
public class Bar3DChart extends CompositeRenderer implements StyleProvider
{
    /**
     * The axes used for the front, side and back styles.
     */
    private AxisGuide primaryAxis, secondaryAxis, depthAxis;
    private Chart3DPlotInfo plotInfo;
    private List bars;
    private ChartSettings settings;

    public Bar3DChart(Chart3DPlotInfo plot, ChartSettings settings)
    {
        // The series data is checked for null before anything else runs, so a chart without series
        // fails here rather than later in the bar loop.
        super( plot, Checks.checkNotNull( settings.getSeriesData() ));
        plotInfo = plot;
        this.settings = settings;
        SeriesData style = getStyle();
        AxisGuide valueAxis = Checks.checkNotNull( this.settings.getValueAxis());
        AxisGuide catAxis = Checks.checkNotNull( this.settings.getCategoryAxis());
        ScaledAxis depthAxis = this.settings.getDepthAxis();
        // Column charts put the value axis on the front style and the category axis on the side
        // style; bar charts swap the two.
        if(this.settings.getBarDirection() == BarDirection.Column)
        {
            // Vertical bars.
            primaryAxis = valueAxis;
            secondaryAxis = catAxis;
        }
        else
        {
            // Horizontal bars.
            primaryAxis = catAxis;
            secondaryAxis = valueAxis;
        }
        this.depthAxis = depthAxis;
        bars = new ArrayList<>();

        // Now we can create the bars.
        double[][] values = style.getValueMatrix();
        AxisRange range = valueAxis.getAxisScale( style );
        double max = range.getMax();
        double min = range.getMin();
        // Every coordinate below maps a value v to (v - min) / total * span. For example, min 0
        // and max 50 on a span of 10 give v = 20 at 4. If max equals min, total is zero and the
        // division produces infinite or NaN coordinates.
        double total = max - min;
        Chart3DLayoutInfo layout = plot.getLayout();
        SizedRenderContext chartGroup = plot.getChartGroup();
        int pointCount = layout.getCategoryCount();
        int seriesCount = layout.getSeriesCount();
        BarGrouping grouping = this.settings.getBarGrouping();
        double axisValue = valueAxis.getCrossValue( style );
        // This is where the crossing value lands on the value span (Y for columns, X for bars).
        // Non-stacked bars grow from here, up or down.
        float axisLocation = (float)( ( axisValue - min ) / total
                * ( this.settings.getBarDirection() == BarDirection.Column
                        ? chartGroup.getSurfaceHeight() : chartGroup.getSurfaceWidth() ));
        // These hold running sums per category: positive values stack upward in heightCurr and
        // negative values stack downward in heightNeg. Each array is indexed by category, so a
        // series longer than getCategoryCount() overflows it.
        float[] heightCurr = new float[ pointCount ];
        float[] heightNeg = new float[ pointCount ];

        if(this.settings.getBarDirection() == BarDirection.Column)
        {
            // Vertical bars. X varies over point, Z varies over series.
            for(int seriesIdx = 0; seriesIdx < values.length; ++seriesIdx)
            {
                double[] seriesValues = values[seriesIdx];
                for(int categoryIdx = 0; categoryIdx < seriesValues.length; ++categoryIdx)
                {
                    double value = seriesValues[categoryIdx];
                    DataPoint pointStyle = this.plotInfo.getChartFormat()
                            .getSeriesFillStyle( seriesIdx, style.getMaxPointCount());
                    float xStart = columnX( grouping, chartGroup, layout, categoryIdx, seriesIdx, seriesCount );
                    float zStart = depthOffset( grouping, chartGroup, layout, seriesIdx );
                    float yStart;
                    float yEnd;
                    // Bars with base shifted due to stacking.
                    if(grouping == BarGrouping.Stacked || grouping == BarGrouping.PercentStacked)
                    {
                        // A zero value counts as positive: it adds an empty bar at the current
                        // positive top.
                        if(value >= 0)
                        {
                            float offset = heightCurr[ categoryIdx ];
                            yStart = (float)( ( offset - min ) / total * chartGroup
                                    .getSurfaceHeight() );
                            yEnd = (float)( ( offset + value - min ) / total * chartGroup
                                    .getSurfaceHeight() );
                            // The sum advances only after both ends are computed, so the next
                            // series starts where this bar ends. For example, series values 3 then
                            // 2 give spans 3→5? No: 0→3 and then 3→5.
                            heightCurr[ categoryIdx ] += value;
                        }
                        else
                        {
                            // Negative bars grow downward from the current negative base. For
                            // example, values -1 then -2 give spans -1→0 and then -3→-1.
                            float offset = heightNeg[ categoryIdx ];
                            yStart = (float)( ( offset + value - min ) / total * chartGroup
                                    .getSurfaceHeight() );
                            yEnd = (float)( ( offset - min ) / total * chartGroup
                                    .getSurfaceHeight() );
                            heightNeg[ categoryIdx ] += value;
                        }
                    }
                    else if(value >= axisValue)
                    {
                        yStart = axisLocation;
                        yEnd = (float)( ( value - min ) / total * chartGroup
                                .getSurfaceHeight() );
                    }
                    else
                    {
                        yStart = (float)( ( value - min ) / total * chartGroup
                                .getSurfaceHeight() );
                        yEnd = axisLocation;
                    }
                    Point3F start = new Point3F( xStart, yStart, zStart );
                    // The box is getWidth2() wide in X, and it extends getHeight() deeper (more
                    // negative) in Z from zStart.
                    Point3F end = new Point3F( xStart + chartGroup.getWidth2(), yEnd,
                            zStart - chartGroup.getHeight());
                    Bar3DBar bar = new Bar3DBar( this.plotInfo, pointStyle, start, end );
                    bars.add( bar );
                }
            }
        }
        else
        {
            // Horizontal bars. Y varies over point, Z varies over series.
            for(int seriesIdx = 0; seriesIdx < values.length; ++seriesIdx)
            {
                double[] seriesValues = values[seriesIdx];
                for(int categoryIdx = 0; categoryIdx < seriesValues.length; ++categoryIdx)
                {
                    double value = seriesValues[categoryIdx];
                    DataPoint pointStyle = this.plotInfo.getChartFormat()
                            .getSeriesFillStyle(seriesIdx, style.getMaxPointCount());
                    // Rows reuse the same category/series spacing as columns, but apply it along
                    // Y; the values map along X using getSurfaceWidth().
                    float yStart = rowX( grouping, chartGroup, layout, categoryIdx, seriesIdx, seriesCount );
                    float zStart = depthOffset( grouping, chartGroup, layout, seriesIdx );
                    float xStart;
                    float xEnd;
                    // Bars with base shifted due to stacking.
                    if(grouping == BarGrouping.Stacked || grouping == BarGrouping.PercentStacked)
                    {
                        if(value >= 0)
                        {
                            float offset = heightCurr[ categoryIdx ];
                            xStart = (float)( ( offset - min ) / total * chartGroup
                                    .getSurfaceWidth() );
                            xEnd = (float)( ( offset + value - min ) / total * chartGroup
                                    .getSurfaceWidth() );
                            heightCurr[ categoryIdx ] += value;
                        }
                        else
                        {
                            float offset = heightNeg[ categoryIdx ];
                            xStart = (float)( ( offset + value - min ) / total * chartGroup
                                    .getSurfaceWidth() );
                            xEnd = (float)( ( offset - min ) / total * chartGroup
                                    .getSurfaceWidth() );
                            heightNeg[ categoryIdx ] += value;
                        }
                    }
                    else if(value >= axisValue)
                    {
                        xStart = axisLocation;
                        xEnd = (float)( ( value - min ) / total * chartGroup
                                .getSurfaceWidth() );
                    }
                    else
                    {
                        xStart = (float)( ( value - min ) / total * chartGroup
                                .getSurfaceWidth() );
                        xEnd = axisLocation;
                    }
                    Point3F start = new Point3F( xStart, yStart, zStart );
                    // The same box rule applies with the axes rotated: the value runs along X and
                    // the bar thickness getWidth2() runs along Y.
                    Point3F end = new Point3F( xEnd, yStart + chartGroup.getWidth2(),
                            zStart - chartGroup.getHeight() );
                    Bar3DBar bar = new Bar3DBar( this.plotInfo, pointStyle, start, end );
                    bars.add( bar );
                }
            }
        }
    }

    /**
     * Determines the left edge of a column.
     *
     * @param grouping the grouping setting for the chart.
     * @param chartGroup the chart group object.
     * @param layout the layout information for the current chart group.
     * @param categoryIdx the index of the category within the group.
     * @param seriesIdx the index of the series within the group.
     * @param seriesCount the total numbers of series in this group.
     * @return the X coordinate of the left edge of the column.
     */
    private static float columnX( BarGrouping grouping,
            SizedRenderContext chartGroup, Chart3DLayoutInfo layout,
            int categoryIdx, int seriesIdx, int seriesCount )
    {
        // The gap between categories is the layout width ratio times the bar width. For example, a
        // ratio of 1.5 and a bar width of 2 give a gap of 3.
        float categoryWidth = layout.getWidth() * chartGroup.getWidth2();
        switch(grouping)
        {
            case Clustered:
                // Clustered bars sit side by side within a category. Each category slot is
                // seriesCount bars plus one gap, the first bar is offset by half a gap, and each
                // series shifts one bar width. For example, with width 2, gap 3 and 2 series,
                // category 1 and series 1 gives 7*1 + 1.5 + 2 = 10.5.
                return ( chartGroup.getWidth2() * seriesCount + categoryWidth )
                        * categoryIdx + categoryWidth / 2
                        + chartGroup.getWidth2() * seriesIdx;
            default:
                // Other groupings place every series at the same X, so each category slot is a
                // single bar plus one gap.
                return ( chartGroup.getWidth2() + categoryWidth ) * categoryIdx
                        + categoryWidth / 2;
        }
    }

    /**
     * Determines the starting edge of a row.
     *
     * @param grouping the grouping setting for the chart.
     * @param chartGroup the chart group object.
     * @param layout the layout information for the current chart group.
     * @param categoryIdx the index of the category within the group.
     * @param seriesIdx the index of the series within the group.
     * @param seriesCount the total numbers of series in this group.
     * @return the Y coordinate of the starting edge of the row.
     */
    private static float rowX( BarGrouping grouping,
            SizedRenderContext chartGroup, Chart3DLayoutInfo layout,
            int categoryIdx, int seriesIdx, int seriesCount )
    {
        float categoryWidth = layout.getWidth() * chartGroup.getWidth2();
        switch(grouping)
        {
            case Clustered:
                // This mirrors the clustered rule in columnX, but for the Y position of a row.
                return ( chartGroup.getWidth2() * seriesCount + categoryWidth )
                        * categoryIdx + categoryWidth / 2
                        + chartGroup.getWidth2() * seriesIdx;
            default:
                return ( chartGroup.getWidth2() + categoryWidth ) * categoryIdx
                        + categoryWidth / 2;
        }
    }

    /**
     * Determines the depth (z-coordinate) of a chart slice.
     *
     * @param grouping the grouping setting for the chart.
     * @param chartGroup the chart group object.
     * @param layout the layout information for the current chart group.
     * @param seriesIdx the index of the series to be shown.
     * @return the coordinate of the slice
     */
    private static float depthOffset( BarGrouping grouping,
            SizedRenderContext chartGroup, Chart3DLayoutInfo layout,
            int seriesIdx )
    {
        // The depth gap between series is the layout depth ratio times the bar depth getHeight().
        float seriesDepth = layout.getDepth() * chartGroup.getHeight();
        switch(grouping)
        {
            case Standard:
                // Only Standard grouping places each series in its own Z slice: the first slice
                // sits half a gap back, and each later series steps back by one bar depth plus one
                // gap.
                return -( seriesDepth * 0.5f + ( chartGroup.getHeight() + seriesDepth )
                        * seriesIdx );
            default:
                // All other groupings share a single slice, so the bars overlap in depth.
                return -( seriesDepth * 0.5f );
        }
    }

    @Override
    public void prepare( GL10 gl )
    {
        super.prepare( gl );
        // Bars are prepared after the composite's own resources.
        for(Iterator iter = bars.iterator(); iter.hasNext();)
        {
            Chart3DDrawable bar = (Chart3DDrawable)iter.next();
            bar.prepare( gl );
        }
    }

    @Override
    public void draw( GL10 gl )
    {
        super.draw( gl );
        // Counter-clockwise front faces with back-face culling rely on the winding of the box
        // triangles in Bar3DBar. Culling is turned off again afterwards so later drawing is not
        // affected.
        gl.glFrontFace( GL10.GL_CCW );
        gl.glEnable( GL10.GL_CULL_FACE );
        gl.glCullFace( GL10.GL_BACK );
        for(Iterator iter = bars.iterator(); iter.hasNext();)
        {
            Chart3DDrawable bar = (Chart3DDrawable)iter.next();
            bar.draw( gl );
        }
        gl.glDisable( GL10.GL_CULL_FACE );
    }

    @Override
    public void release()
    {
        // Bars are released before the composite itself.
        for(Iterator iter = bars.iterator(); iter.hasNext();)
        {
            Chart3DDrawable bar = (Chart3DDrawable)iter.next();
            bar.release();
        }
        super.release();
    }

    @Override
    public AxisGuide getFrontStyle()
    {
        return primaryAxis;
    }

    @Override
    public AxisGuide getSideStyle()
    {
        return secondaryAxis;
    }

    @Override
    public AxisGuide getBackStyle()
    {
        return depthAxis;
    }

    /**
     * The chart serves as its own style provider, exposing the axes chosen in the constructor.
     */
    @Override
    protected StyleProvider createStyleProvider()
    {
        return this;
    }
}
