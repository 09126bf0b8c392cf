/*
 * Reads a layout target string from the val attribute, keeping "outer" when the attribute is
 * absent.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LayoutTarget extends ElementHandler {

    public String value = "outer";

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        // Only a missing attribute keeps the default; any present text replaces it without
        // validation.
        if (val != null)
            this.value = new String(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_LayoutTarget' sholdn't have child element '" + name + "'!");
    }

}
