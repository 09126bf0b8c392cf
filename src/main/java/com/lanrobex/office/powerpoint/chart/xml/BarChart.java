/*
 * Models a bar chart element by turning each child element name into a fresh handler in
 * createChild, which the caller then fills. Series, series lines and axis ids are lists that grow
 * once per occurrence, in document order. Every other child is a single field that a repeated
 * element overwrites. Names outside the known set throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class BarChart extends ElementHandler {

    public BarDir barDir;

    public BarGrouping grouping;

    public BooleanVal varyColors;

    public List series = new ArrayList();

    public DataLabels dLbls;

    public GapAmount gapWidth;

    public Overlap overlap;

    /**
     * Holds one ChartLines per serLines child; the list stays empty when none is present.
     */
    public List serLines = new ArrayList();

    public List axIds = new ArrayList();

    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        if ("barDir".equals(name)) {
            barDir = new BarDir();
            return barDir;
        } else if ("grouping".equals(name)) {
            grouping = new BarGrouping();
            return grouping;
        } else if ("varyColors".equals(name)) {
            varyColors = new BooleanVal();
            return varyColors;
        } else if ("ser".equals(name)) {
            BarSer barSer = new BarSer();
            series.add(barSer);
            return barSer;
        } else if ("dLbls".equals(name)) {
            dLbls = new DataLabels();
            return dLbls;
        } else if ("gapWidth".equals(name)) {
            gapWidth = new GapAmount();
            return gapWidth;
        } else if ("overlap".equals(name)) {
            overlap = new Overlap();
            return overlap;
        } else if ("serLines".equals(name)) {
            ChartLines chartLines = new ChartLines();
            serLines.add(chartLines);
            return chartLines;
        } else if ("axId".equals(name)) {
            UnsignedInt unsignedInt = new UnsignedInt();
            axIds.add(unsignedInt);
            return unsignedInt;
        } else if ("extLst".equals(name)) {
            extLst = new ExtensionList();
            return extLst;
        }
        throw new RuntimeException("Element 'CT_BarChart' sholdn't have child element '" + name + "'!");
    }

}
