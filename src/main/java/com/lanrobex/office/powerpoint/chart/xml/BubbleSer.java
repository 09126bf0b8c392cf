/*
 * Gathers one bubble series from its child elements. createChild maps each name to a new handler,
 * records it in a field or list, and returns it for the caller to populate. Points are given by
 * xVal, yVal and bubbleSize instead of the cat and val children of a bar series, so a cat or val
 * child here throws. Data points, trendlines and error bar sets may repeat and are kept in
 * document order; every other child keeps only its latest occurrence.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class BubbleSer extends ElementHandler {

    public UnsignedInt idx;

    public UnsignedInt order;

    public SeriesText tx;

    public ShapeProperties spPr;

    public BooleanVal invertIfNegative;

    public List dataPoints = new ArrayList();

    public DataLabels dLbls;

    public List trendlines = new ArrayList();

    /**
     * Unlike BarSer, several errBars children are kept here, one ErrBars per occurrence.
     */
    public List errBars = new ArrayList();

    /**
     * X values use the category source type, which can hold string or number data, while yVal and
     * bubbleSize use NumDataSource.
     */
    public AxDataSource xVal;

    public NumDataSource yVal;

    public NumDataSource bubbleSize;

    public BooleanVal bubble3D;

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
        } else if ("dPt".equals(name)) {
            DataPoint dataPoint = new DataPoint();
            dataPoints.add(dataPoint);
            return dataPoint;
        } else if ("dLbls".equals(name)) {
            dLbls = new DataLabels();
            return dLbls;
        } else if ("trendline".equals(name)) {
            Trendline trendline = new Trendline();
            trendlines.add(trendline);
            return trendline;
        } else if ("errBars".equals(name)) {
            ErrBars errBar = new ErrBars();
            errBars.add(errBar);
            return errBar;
        } else if ("xVal".equals(name)) {
            xVal = new AxDataSource();
            return xVal;
        } else if ("yVal".equals(name)) {
            yVal = new NumDataSource();
            return yVal;
        } else if ("bubbleSize".equals(name)) {
            bubbleSize = new NumDataSource();
            return bubbleSize;
        } else if ("bubble3D".equals(name)) {
            bubble3D = new BooleanVal();
            return bubble3D;
        } else if ("extLst".equals(name)) {
            extLst = new ExtensionList();
            return extLst;
        }
        throw new RuntimeException("Element 'CT_BubbleSer' sholdn't have child element '" + name + "'!");
    }

}
