/*
 * Reads a bar direction string from the val attribute, falling back to "col" when the attribute is
 * absent.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class BarDir extends ElementHandler {

    public String value = "col";

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        // Only a missing attribute keeps the default; any present value is stored as given,
        // without checking.
        if (val != null)
            this.value = new String(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_BarDir' sholdn't have child element '" + name + "'!");
    }

}
