/*
 * Parses a whole-number percentage from the val attribute, defaulting to 100 when the attribute is
 * absent.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class HPercent extends ElementHandler {

    public long value = 100;

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        // The value must be a plain integer; "80" gives 80, while non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        if (val != null)
            this.value = Long.parseLong(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_HPercent' sholdn't have child element '" + name + "'!");
    }

}
