/*
 * Captures a label alignment as the raw string of the val attribute; the element accepts no
 * children.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LblAlgn extends ElementHandler {

    public String value;

    @Override
    public void readAttributes(Attributes attributes) {
        // The val attribute is required: there is no default, and new String(val) needs a non-null
        // argument.
        String val = attributes.getValue("", "val");
        this.value = new String(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_LblAlgn' sholdn't have child element '" + name + "'!");
    }

}
