/*
 * Reads a grouping string from the val attribute, keeping "standard" when the attribute is absent.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Grouping extends ElementHandler {

    public String value = "standard";

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        // Only a null lookup, meaning no val attribute, preserves the default; any present value
        // replaces it unchecked.
        if (val != null)
            this.value = new String(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_Grouping' sholdn't have child element '" + name + "'!");
    }

}
