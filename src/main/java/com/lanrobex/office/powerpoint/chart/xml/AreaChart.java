/*
 * Builds a 2-D area chart model: each child element name passed to createChild yields a new
 * handler that is stored and returned for the caller to populate. Each ser becomes an AreaSeries
 * and each axId an UnsignedInt, appended in document order. The remaining children are single
 * fields, where a later duplicate wins. No attributes are read.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class AreaChart extends ElementHandler {

    public Grouping grouping;

    public BooleanVal varyColors;

    public List series = new ArrayList();

    public DataLabels dLbls;

    public ChartLines dropLines;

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
        } else if ("axId".equals(name)) {
            UnsignedInt axId= new UnsignedInt();
            axIds.add(axId);
            return axId;
        } else if ("extLst".equals(name)) {
            extLst= new ExtensionList();
            return extLst;
        }
        // Any name not matched above, gapDepth included, throws a RuntimeException naming the
        // element type.
        throw new RuntimeException("Element 'CT_AreaChart' sholdn't have child element '" + name + "'!");
    }

}
