/*
 * Parses a boolean flag element from its val attribute and allows no children.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Represents a boolean data type.
 */
public class BooleanVal extends ElementHandler {

    public boolean value = true;

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        if (val != null) {
            // "true" in any letter case, or "1", gives true; "false", "0" and any other text give
            // false, so "yes" yields false. A missing attribute keeps the default of true.
            value = Boolean.parseBoolean(val) || "1".equals(val);
        }
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_Boolean' sholdn't have child element '" + name + "'!");
    }

}
