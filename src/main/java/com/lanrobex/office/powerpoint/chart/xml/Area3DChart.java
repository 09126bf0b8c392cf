/*
 * Builds a 3-D area chart model from its child elements. createChild receives each child's local
 * name, creates the matching handler, keeps it and returns it so the caller can fill it. Series
 * and axis ids are appended to lists in document order. Every other child sits in a single field,
 * so a repeated one leaves only the last. No attributes are read.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class Area3DChart extends ElementHandler {

    public Grouping grouping;

    public BooleanVal varyColors;

    public List series = new ArrayList();

    public DataLabels dLbls;

    public ChartLines dropLines;

    /**
     * gapDepth is the one child accepted here beyond those of AreaChart; a GapAmount without a val
     * attribute reports 150.
     */
    public GapAmount gapDepth;

    public List axIds = new ArrayList();

    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        if ("grouping".equals(name)) {
            grouping = new Grouping();
            return grouping;
        } else if ("varyColors".equals(name)) {
            varyColors= new BooleanVal();
            return varyColors;
        } else if ("ser".equals(name)) {
            AreaSeries areaSeries = new AreaSeries();
            series.add(areaSeries);
            return areaSeries;
        } else if ("dLbls".equals(name)) {
            dLbls= new DataLabels();
            return dLbls;
        } else if ("dropLines".equals(name)) {
            dropLines= new ChartLines();
            return dropLines;
        } else if ("gapDepth".equals(name)) {
            gapDepth= new GapAmount();
            return gapDepth;
        } else if ("axId".equals(name)) {
            UnsignedInt axId= new UnsignedInt();
            axIds.add(axId);
            return axId;
        } else if ("extLst".equals(name)) {
            extLst= new ExtensionList();
            return extLst;
        }
        // An unknown child name throws instead of being skipped.
        throw new RuntimeException("Element 'CT_Area3DChart' sholdn't have child element '" + name + "'!");
    }

}
