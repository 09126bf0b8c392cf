/*
 * Reads a built-in display unit name from the val attribute, keeping "thousands" when the
 * attribute is absent.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class BuiltInUnit extends ElementHandler {

    public String value = "thousands";

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        // Only a missing attribute keeps the default; any supplied text is stored as is, without
        // checking.
        if (val != null)
            this.value = new String(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_BuiltInUnit' sholdn't have child element '" + name + "'!");
    }

}
