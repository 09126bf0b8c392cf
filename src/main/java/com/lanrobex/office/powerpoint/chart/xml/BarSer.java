/*
 * Collects one bar-chart series from its child elements. createChild maps each child name to a new
 * handler, keeps it, and returns it for the caller to fill: idx and order become UnsignedInt, tx
 * the series text, cat the category source and val the numeric values. Data points and trendlines
 * can repeat and are appended in document order. Every other child occupies a single field that a
 * later duplicate replaces. Unrecognized names throw.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class BarSer extends ElementHandler {

    public UnsignedInt idx;

    public UnsignedInt order;

    public SeriesText tx;

    /**
     * Shape formatting reuses the ShapeProperties handler from the drawingml effect package rather
     * than a chart-specific type.
     */
    public ShapeProperties spPr;

    public BooleanVal invertIfNegative;

    public PictureOptions pictureOptions;

    public List dataPoints = new ArrayList();

    public DataLabels dataLabels;

    public List trendlines = new ArrayList();

    /**
     * A single field: a second errBars element replaces the first, whereas BubbleSer keeps every
     * one in a list.
     */
    public ErrBars errBars;

    public AxDataSource cat;

    public NumDataSource values;

    public ShapeType shape;

    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        if ("idx".equals(name)) {
            idx = new UnsignedInt();
            return idx;
        } else if ("order".equals(name)) {
            order = new UnsignedInt();
            return order;
        } else if ("tx".equals(name)) {
            tx = new SeriesText();
            return tx;
        } else if ("spPr".equals(name)) {
            spPr = new ShapeProperties();
            return spPr;
        } else if ("invertIfNegative".equals(name)) {
            invertIfNegative = new BooleanVal();
            return invertIfNegative;
        } else if ("pictureOptions".equals(name)) {
            pictureOptions = new PictureOptions();
            return pictureOptions;
        } else if ("dPt".equals(name)) {
            DataPoint dataPoint = new DataPoint();
            dataPoints.add(dataPoint);
            return dataPoint;
        } else if ("dLbls".equals(name)) {
            dataLabels = new DataLabels();
            return dataLabels;
        } else if ("trendline".equals(name)) {
            Trendline trendline = new Trendline();
            trendlines.add(trendline);
            return trendline;
        } else if ("errBars".equals(name)) {
            errBars = new ErrBars();
            return errBars;
        } else if ("cat".equals(name)) {
            cat = new AxDataSource();
            return cat;
        } else if ("val".equals(name)) {
            values = new NumDataSource();
            return values;
        } else if ("shape".equals(name)) {
            shape = new ShapeType();
            return shape;
        } else if ("extLst".equals(name)) {
            extLst = new ExtensionList();
            return extLst;
        }
        throw new RuntimeException("Element 'CT_BarSer' sholdn't have child element '" + name + "'!");
    }

}
