/*
 * Reads no attributes and accepts only manualLayout and extLst children, each stored in its own
 * field; a missing child leaves its field null, and any other name throws.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Layout extends ElementHandler {

    public ManualLayout manualLayout;

    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        if ("manualLayout".equals(name)) {
            manualLayout = new ManualLayout();
            return manualLayout;
        } else if ("extLst".equals(name)) {
            extLst = new ExtensionList();
            return extLst;
        }
        throw new RuntimeException("Element 'CT_Layout' sholdn't have child element '" + name + "'!");
    }

}
