package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.model.chart.element.LegendElement;
import com.lanrobex.office.powerpoint.model.chart.element.LegendEntryBuilder;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.property.NumberValue;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.BinaryPart;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.chart.xml.Bar3DChart;
import com.lanrobex.office.powerpoint.chart.xml.BarChart;
import com.lanrobex.office.powerpoint.chart.xml.DataPoint;
import com.lanrobex.office.powerpoint.chart.xml.Legend;
import com.lanrobex.office.powerpoint.chart.xml.LineChart;
import com.lanrobex.office.powerpoint.chart.xml.OfPieChart;
import com.lanrobex.office.powerpoint.chart.xml.Pie3DChart;
import com.lanrobex.office.powerpoint.chart.xml.PieChart;
import com.lanrobex.office.powerpoint.chart.xml.UnsignedInt;
import com.lanrobex.office.powerpoint.view.chart.Bar3DChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.BarChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.BarSeriesBuilder;
import com.lanrobex.office.powerpoint.view.chart.ChartStyleBuilder;
import com.lanrobex.office.powerpoint.view.chart.DataPointBuilder;
import com.lanrobex.office.powerpoint.view.chart.ExtendedShapeBuilder;
import com.lanrobex.office.powerpoint.view.chart.LineSeriesBuilder;
import com.lanrobex.office.powerpoint.view.chart.OfPieChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.PieChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.TextNodeFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPropertyWriter {
    protected PPTContext context;

    protected String idPrefix;

    protected PropertyContainer cache;

    /**
     * Builds one data point per source point, in source order. Optional attributes missing in the
     * source stay unset on the builder, and an empty input yields an empty list.
     */
    public List convertItems(List<DataPoint> src, FillConverter fillConverter) {
        List result = new ArrayList<>();
        for (DataPoint p0 : src) {
            // The point index is narrowed to int. Values above Integer.MAX_VALUE wrap around.
            DataPointBuilder dataPoint = new DataPointBuilder((int) p0.index.value);

            if (p0.invertIfNegative != null) {
                dataPoint.setInvertIfNegative(BoolValue.of(p0.invertIfNegative.value));
            }

            if (p0.bubble3D != null) {
                dataPoint.setBubble3D(BoolValue.of(p0.bubble3D.value));
            }

            if (p0.explosion != null) {
                dataPoint.setExplosion(GradientPosition.of((int) p0.explosion.value));
            }

            // Effects are read only inside this branch, so a data point without shape properties
            // gets neither fill nor effects.
            if (p0.shapeProperties != null) {
                dataPoint.setShapeFill(fillConverter.convert(p0.shapeProperties));
                if (p0.shapeProperties.effectList != null) {
                    dataPoint.setEffects(ColorConverter.convert(p0.shapeProperties.effectList));
                }
            }

            result.add(dataPoint.build());
        }
        return result;
    }

    public void convertTextBody(BarChartBuilder series, BarChart barChart, FillConverter fillConverter, ColorKey colorKey) {
        // barDir is dereferenced without a null check, so a bar chart without it fails here before
        // any other property is copied.
        series.setBarDirection(ByteArrayAttr.of(AttributeValueParser.parseBarDirection(barChart.barDir.value)));

        if (barChart.grouping != null) {
            series.setGrouping(ByteArrayAttr.of(AttributeValueParser.parseBarGrouping(barChart.grouping.value)));
        }

        if (barChart.varyColors != null) {
            series.setVaryColors(BoolValue.of(barChart.varyColors.value));
        }

        // With no series, setSeries is never called, so the builder keeps whatever default it has
        // rather than receiving an empty SeriesData.
        if (barChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < barChart.series.size();i++) {
                // idx and order are narrowed to int. Values beyond Integer.MAX_VALUE wrap around
                // rather than fail.
                BarSeriesBuilder seriesPara = new BarSeriesBuilder((int)barChart.series.get(i).idx.value,(int)barChart.series.get(i).order.value);
                seriesPara.setText(barChart.series.get(i).tx != null ? convertSeriesText(barChart.series.get(i).tx,colorKey):null);
                if (barChart.series.get(i).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convert(barChart.series.get(i).spPr));
                    if (barChart.series.get(i).spPr.effectList != null) {
                        seriesPara.setEffects(ColorConverter.convert(barChart.series.get(i).spPr.effectList));
                    }
                }
                // Absent values or categories are passed on as explicit nulls, so the builder
                // always receives a value for both.
                seriesPara.setValues(barChart.series.get(i).values!= null?convertFill(barChart.series.get(i),colorKey):null);
                seriesPara.setCategories(barChart.series.get(i).cat!= null?convertLineFill(barChart.series.get(i),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }

        if (barChart.gapWidth != null) {
            series.setGapWidth(GradientPosition.of((int)barChart.gapWidth.value));
        }

        if (barChart.overlap != null) {
            // overlap is passed without the int cast used for the other numeric fields, so it goes
            // through whatever overload matches its own type.
            series.setOverlap(GradientPosition.of(barChart.overlap.value));
        }

        // Both axis ids are read unconditionally, so the bar chart must carry at least two axIds
        // or this line throws IndexOutOfBoundsException. Any ids past the second are ignored here.
        series.setAxisIds(GradientPosition.of((int)barChart.axIds.get(0).value),GradientPosition.of((int)barChart.axIds.get(1).value));
    }

    /**
     * Only the first chart of the list is converted.
     * */
    public void convertTextBodyFromList(Bar3DChartBuilder series, List<Bar3DChart> barChart, FillConverter fillConverter, ColorKey colorKey) {
        // Every field below is read from index 0, so an empty list throws before anything is set.
        // Charts after the first are skipped entirely.
        series.setBarDirection(ByteArrayAttr.of(AttributeValueParser.parseBarDirection(barChart.get(0).barDirection.value)));

        if (barChart.get(0).grouping != null) {
            series.setGrouping(ByteArrayAttr.of(AttributeValueParser.parseBarGrouping(barChart.get(0).grouping.value)));
        }

        if (barChart.get(0).varyColors != null) {
            series.setVaryColors(BoolValue.of(barChart.get(0).varyColors.value));
        }

        if (barChart.get(0).series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < barChart.get(0).series.size();i++) {
                BarSeriesBuilder seriesPara = new BarSeriesBuilder((int)barChart.get(0).series.get(i).idx.value,(int)barChart.get(0).series.get(i).order.value);
                seriesPara.setText(barChart.get(0).series.get(i).tx != null ? convertSeriesText(barChart.get(0).series.get(i).tx,colorKey):null);
                if (barChart.get(0).series.get(i).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convert(barChart.get(0).series.get(i).spPr));
                    if (barChart.get(0).series.get(i).spPr.effectList != null) {
                        seriesPara.setEffects(ColorConverter.convert(barChart.get(0).series.get(i).spPr.effectList));
                    }
                }
                seriesPara.setValues(barChart.get(0).series.get(i).values!= null?convertFill(barChart.get(0).series.get(i),colorKey):null);
                seriesPara.setCategories(barChart.get(0).series.get(i).cat!= null?convertLineFill(barChart.get(0).series.get(i),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }

        if (barChart.get(0).gapWidth != null) {
            series.setGapWidth(GradientPosition.of((int)barChart.get(0).gapWidth.value));
        }

        if (barChart.get(0).gapDepth != null) {
            series.setGapDepth(GradientPosition.of((int)barChart.get(0).gapDepth.value));
        }

        if (barChart.get(0).shape != null) {
            series.setShape(ByteArrayAttr.of(AttributeValueParser.parseShapeType(barChart.get(0).shape.value)));
        }

        // The first and second axis ids are required. The list must hold at least two entries even
        // when no third axis exists.
        series.setFirstAxisId(GradientPosition.of((int)barChart.get(0).axisIds.get(0).value));
        series.setSecondAxisId(GradientPosition.of((int)barChart.get(0).axisIds.get(1).value));

        // A third axis id is copied only when exactly three ids are present. A list of four or
        // more keeps just the first two.
        if (barChart.get(0).axisIds.size() == 3)
            series.setThirdAxisId(GradientPosition.of((int)barChart.get(0).axisIds.get(2).value));
    }

    /**
     * For line charts.
     * */
    public void convertParagraphs(ExtendedShapeBuilder series, LineChart lineChart, FillConverter fillConverter, ColorKey colorKey) {
        // Unlike the optional fields below, grouping is required here. A line chart without it
        // throws before the series are converted.
        series.setGrouping(ByteArrayAttr.of(AttributeValueParser.parseLineGrouping(lineChart.grouping.value)));

        if (lineChart.varyColors != null) {
            series.setVaryColors(BoolValue.of(lineChart.varyColors.value));
        }

        if (lineChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < lineChart.series.size();i++) {
                LineSeriesBuilder seriesPara = new LineSeriesBuilder((int)lineChart.series.get(i).idx.value,(int)lineChart.series.get(i).order.value);
                seriesPara.setText(lineChart.series.get(i).text != null ? convertSeriesText(lineChart.series.get(i).text,colorKey):null);
                if (lineChart.series.get(i).shapeProperties != null) {
                    seriesPara.setShapeFill(fillConverter.convert(lineChart.series.get(i).shapeProperties));
                    if (lineChart.series.get(i).shapeProperties.effectList != null) {
                        seriesPara.setEffects(ColorConverter.convert(lineChart.series.get(i).shapeProperties.effectList));
                    }
                }
                seriesPara.setValues(lineChart.series.get(i).values!= null?convertOutline(lineChart.series.get(i),colorKey):null);
                seriesPara.setCategories(lineChart.series.get(i).cat!= null?convertShapeFill(lineChart.series.get(i),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }

        if (lineChart.dropLines != null){
            if (lineChart.dropLines.shapeProperties != null) {
                series.setDropLinesFill(fillConverter.convert(lineChart.dropLines.shapeProperties));
                if (lineChart.dropLines.shapeProperties.effectList != null) {
                    series.setDropLinesEffects(ColorConverter.convert(lineChart.dropLines.shapeProperties.effectList));
                }
            }
            else{
                // Drop lines present without their own shape properties still get effects, taken
                // from the shared pendingProps value instead of leaving them unset. The fill stays
                // unset in that case.
                series.setDropLinesEffects(AttributeValueParser.pendingProps);
            }
        }

        if (lineChart.hiLowLines != null) {
            // The flag is raised whenever the element exists, even if it has no shape properties,
            // so an empty hiLowLines element still turns the lines on.
            series.setHasHighLowLines(true);
            if (lineChart.hiLowLines.shapeProperties != null) {
                series.setHighLowLinesFill(fillConverter.convert(lineChart.hiLowLines.shapeProperties));
                if (lineChart.hiLowLines.shapeProperties.effectList != null) {
                    series.setHighLowLinesEffects(ColorConverter.convert(lineChart.hiLowLines.shapeProperties.effectList));
                }
            }
            else{
                // Same fallback as for drop lines: the high-low lines keep their flag and receive
                // pendingProps as effects when they carry no shape properties.
                series.setHighLowLinesEffects(AttributeValueParser.pendingProps);
            }
        }

        if (lineChart.upDownBars != null) {
            // Presence alone enables up-down bars. Gap width and the up and down fills are each
            // optional and copied only when given.
            series.setHasUpDownBars(true);

            if (lineChart.upDownBars.gapWidth != null) {
                series.setUpDownBarsGapWidth(GradientPosition.of((int)lineChart.upDownBars.gapWidth.value));
            }
            // Up bars without shape properties leave both fill and effects unset. No fallback is
            // applied here, unlike drop lines.
            if (lineChart.upDownBars.upBars != null && lineChart.upDownBars.upBars.shapeProperties != null) {
                series.setUpBarsFill(fillConverter.convert(lineChart.upDownBars.upBars.shapeProperties));
                if (lineChart.upDownBars.upBars.shapeProperties.effectList != null) {
                    series.setUpBarsEffects(ColorConverter.convert(lineChart.upDownBars.upBars.shapeProperties.effectList));
                }
            }
            if (lineChart.upDownBars.downBars != null && lineChart.upDownBars.downBars.shapeProperties != null) {
                series.setDownBarsFill(fillConverter.convert(lineChart.upDownBars.downBars.shapeProperties));
                if (lineChart.upDownBars.downBars.shapeProperties.effectList != null) {
                    series.setDownBarsEffects(ColorConverter.convert(lineChart.upDownBars.downBars.shapeProperties.effectList));
                }
            }
        }

        if (lineChart.marker != null) {
            series.setMarker(BoolValue.of(lineChart.marker.value));
        }

        if (lineChart.smooth != null) {
            series.setSmooth(BoolValue.of(lineChart.smooth.value));
        }

        // As with bar charts, the line chart must carry at least two axIds or this throws. Only
        // the first two are passed on.
        series.setAxisIds(GradientPosition.of((int)lineChart.axIds.get(0).value),GradientPosition.of((int)lineChart.axIds.get(1).value));
    }

    /**
     * For Pie Charts.
     * */
    public void convertLevels(PieChartBuilder seriesList, PieChart pieChart, FillConverter fillConverter, ColorKey colorKey) {
        if (pieChart.varyColors != null) {
            seriesList.setVaryColors(BoolValue.of(pieChart.varyColors.value));
        }

        if (pieChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < pieChart.series.size();i++) {
                ChartStyleBuilder seriesPara = new ChartStyleBuilder((int)pieChart.series.get(i).idx.value,(int)pieChart.series.get(i).order.value);
                seriesPara.setText(pieChart.series.get(i).tx != null ? convertSeriesText(pieChart.series.get(i).tx,colorKey):null);
                if (pieChart.series.get(i).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convert(pieChart.series.get(i).spPr));
                    if (pieChart.series.get(i).spPr.effectList != null) {
                        seriesPara.setEffects(ColorConverter.convert(pieChart.series.get(i).spPr.effectList));
                    }
                }
                if (pieChart.series.get(i).explosion != null) {
                    seriesPara.setExplosion(GradientPosition.of((int)pieChart.series.get(i).explosion.value));
                }

                // Data points are converted only when the list is non-empty. An empty list leaves
                // them unset rather than setting an empty list.
                if (pieChart.series.get(i).dataPoints.size() != 0) {
                    seriesPara.setDataPoints(convertItems(pieChart.series.get(i).dataPoints, fillConverter));
                }
                seriesPara.setValues(pieChart.series.get(i).values!= null?convertShadow(pieChart.series.get(i),colorKey):null);
                seriesPara.setCategories(pieChart.series.get(i).cat!= null?convertBackground(pieChart.series.get(i),colorKey):null);
                list.add(seriesPara.build());
            }

            SeriesData seriesData = new SeriesData(list);
            // The first slice angle is applied only inside the non-empty branch. A pie chart with
            // no series loses its angle as well as its series.
            if (pieChart.firstSliceAng != null) {
                seriesList.setFirstSliceAngle(GradientPosition.of((int)pieChart.firstSliceAng.value));
            }
            seriesList.setSeries(seriesData);
        }
    }

    /**
     * Does not support dataPoints in Pie3D.
     * */
    public void convertLines(TextNodeFactory series, Pie3DChart pieChart, FillConverter fillConverter, ColorKey colorKey){
        if (pieChart.varyColors != null){
            series.setVaryColors(BoolValue.of(pieChart.varyColors.value));
        }

        if (pieChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < pieChart.series.size();i++) {
                ChartStyleBuilder seriesPara = new ChartStyleBuilder((int)pieChart.series.get(i).idx.value,(int)pieChart.series.get(i).order.value);
                seriesPara.setText(pieChart.series.get(i).tx != null ? convertSeriesText(pieChart.series.get(i).tx,colorKey):null);
                if (pieChart.series.get(i).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convert(pieChart.series.get(i).spPr));
                    if (pieChart.series.get(i).spPr.effectList != null) {
                        seriesPara.setEffects(ColorConverter.convert(pieChart.series.get(i).spPr.effectList));
                    }
                }
                // Pie3D series take only text, fill, effects, values and categories. Explosion and
                // data points present in the source are dropped.
                seriesPara.setValues(pieChart.series.get(i).values!= null?convertShadow(pieChart.series.get(i),colorKey):null);
                seriesPara.setCategories(pieChart.series.get(i).cat!= null?convertBackground(pieChart.series.get(i),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }
    }

    /**
     * For pie-of-pie and bar-of-pie charts; their series are pie series.
     * */
    public void convertGrid(OfPieChartBuilder series,OfPieChart ofPieChart, FillConverter fillConverter, ColorKey colorKey){
        // ofPieType is required. It is read before the series, so a missing value aborts the whole
        // conversion.
        series.setOfPieType(ByteArrayAttr.of(AttributeValueParser.parseOfPieType(ofPieChart.ofPieType.value)));

        if (ofPieChart.series.size() != 0){
            List list = new ArrayList<>();
            for (int i = 0;i < ofPieChart.series.size();i++) {
                ChartStyleBuilder seriesPara = new ChartStyleBuilder((int)ofPieChart.series.get(i).idx.value,(int)ofPieChart.series.get(i).order.value);
                seriesPara.setText(ofPieChart.series.get(i).tx != null ? convertSeriesText(ofPieChart.series.get(i).tx,colorKey):null);
                if (ofPieChart.series.get(i).spPr != null) {
                    seriesPara.setShapeFill(fillConverter.convert(ofPieChart.series.get(i).spPr));
                    if (ofPieChart.series.get(i).spPr.effectList != null) {
                        seriesPara.setEffects(ColorConverter.convert(ofPieChart.series.get(i).spPr.effectList));
                    }
                }
                if (ofPieChart.series.get(i).explosion != null) {
                    seriesPara.setExplosion(GradientPosition.of((int)ofPieChart.series.get(i).explosion.value));
                }
                if (ofPieChart.series.get(i).dataPoints.size() != 0) {
                    seriesPara.setDataPoints(convertItems(ofPieChart.series.get(i).dataPoints, fillConverter));
                }
                seriesPara.setValues(ofPieChart.series.get(i).values!= null?convertShadow(ofPieChart.series.get(i),colorKey):null);
                seriesPara.setCategories(ofPieChart.series.get(i).cat!= null?convertBackground(ofPieChart.series.get(i),colorKey):null);
                list.add(seriesPara.build());
            }
            SeriesData seriesData = new SeriesData(list);
            series.setSeries(seriesData);
        }

        if (ofPieChart.gapWidth != null) {
            series.setGapWidth(GradientPosition.of((int)ofPieChart.gapWidth.value));
        }

        if (ofPieChart.splitType != null) {
            series.setSplitType(ByteArrayAttr.of(AttributeValueParser.parseSplitType(ofPieChart.splitType.value)));
        }

        if (ofPieChart.splitPosition != null) {
            series.setSplitPosition(NumberValue.of(ofPieChart.splitPosition.value));
        }

        // An empty secondPiePoints list still produces a call with an empty list, which differs
        // from leaving the custom split unset.
        if (ofPieChart.customSplit != null) {
            List custom = new ArrayList<>();
            // Each point index is narrowed to int, keeping the order of secondPiePoints.
            for (UnsignedInt i : ofPieChart.customSplit.secondPiePoints) {
                custom.add(GradientPosition.of((int)i.value));
            }
            series.setCustomSplit(custom);
        }

        if (ofPieChart.secondPieSize != null) {
            series.setSecondPieSize(GradientPosition.of((int)ofPieChart.secondPieSize.value));
        }
    }

    public void convertGroups(LegendElement even, Legend legend) {
        if (legend.legendPosition != null) {
            even.setPosition(ByteArrayAttr.of(AttributeValueParser.parseLegendPosition(legend.legendPosition.value)));
        }

        // Entries keep the source order and their idx. With no entries, setEntries is not called
        // at all.
        if (legend.legendEntries.size() != 0){
            List entryList = new ArrayList<>();
            for (int i = 0;i < legend.legendEntries.size();i++) {
                // An entry without text properties is still added, carrying only its index.
                LegendEntryBuilder entry = new LegendEntryBuilder((int)legend.legendEntries.get(i).idx.value);
                // Only the first paragraph's default run properties are taken over
                if (legend.legendEntries.get(i).textProperties != null &&
                        legend.legendEntries.get(i).textProperties.paragraphs.get(0).paraProps != null &&
                        legend.legendEntries.get(i).textProperties.paragraphs.get(0).paraProps.defaultRunProperties != null) {
                    BulletStyle bullet = new BulletStyle();
                    convertTextProperties(legend.legendEntries.get(i).textProperties.paragraphs.get(0).paraProps.defaultRunProperties, bullet);
                    entry.setTextProperties(bullet);
                }
                entryList.add(entry.build());
            }
            even.setEntries(entryList);
        }

        // Only a manual layout is carried over. A layout element without one leaves the legend
        // layout unset.
        if (legend.layout != null && legend.layout.manualLayout != null) {
            even.setLayout(convertLayout(legend.layout.manualLayout));
        }

    }

    /**
     * Looks up the file stored in the cache for the given key.
     */
    public File getCacheFile(ColorKey key) {
        // A null key returns null without touching the cache. For any other key, the cached value
        // must be a BinaryPart, or the cast throws. A key missing from the cache fails when getFile
        // is called on the result.
        return key != null ? ((BinaryPart) cache.get(key)).getFile() : null;
    }
}
