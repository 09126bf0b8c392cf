/*
 * Reads a bar grouping string from the val attribute, keeping "clustered" when the attribute is
 * absent.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class BarGrouping extends ElementHandler {

    public String value = "clustered";

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        // Only a null lookup, meaning no val attribute, preserves the default; any other text
        // replaces it unchecked.
        if (val != null)
            this.value = new String(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_BarGrouping' sholdn't have child element '" + name + "'!");
    }

}
