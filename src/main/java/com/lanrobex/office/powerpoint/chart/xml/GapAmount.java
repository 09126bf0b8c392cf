/*
 * Parses a gap size as a whole number from the val attribute, defaulting to 150 when the attribute
 * is absent.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class GapAmount extends ElementHandler {

    public long value = 150;

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        // The value must be a plain integer such as "200"; any other text makes Long.parseLong
        // throw NumberFormatException out of readAttributes.
        if (val != null)
            this.value = Long.parseLong(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_GapAmount' sholdn't have child element '" + name + "'!");
    }

}
