/*
 * Holds a series' category source in whichever of five forms the XML supplies: a multi-level
 * string reference, a number reference or literal, or a string reference or literal. Each child
 * name fills its own field, and a form that never appears leaves its field null, so callers must
 * check which ones were filled.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class AxDataSource extends ElementHandler {

    public MultiLevelStringRef multiLvlStrRef;

    public NumRef numRef;

    public NumData numLit;

    public StrRef strRef;

    public StrData strLit;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        if ("multiLvlStrRef".equals(name)) {
            multiLvlStrRef = new MultiLevelStringRef();
            return multiLvlStrRef;
        } else if ("numRef".equals(name)) {
            numRef = new NumRef();
            return numRef;
        } else if ("numLit".equals(name)) {
            numLit = new NumData();
            return numLit;
        } else if ("strRef".equals(name)) {
            strRef = new StrRef();
            return strRef;
        } else if ("strLit".equals(name)) {
            strLit = new StrData();
            return strLit;
        }
        // Any other child name throws rather than being ignored.
        throw new RuntimeException("Element 'CT_AxDataSource' sholdn't have child element '" + name + "'!");
    }

}
