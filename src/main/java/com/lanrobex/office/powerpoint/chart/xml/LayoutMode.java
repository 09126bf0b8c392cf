/*
 * Reads a layout mode string from the val attribute, keeping "factor" when the attribute is
 * absent.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LayoutMode extends ElementHandler {

    public String value = "factor";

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
        throw new RuntimeException("Element 'CT_LayoutMode' sholdn't have child element '" + name + "'!");
    }

}
