package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * This simple element specifies the value that all units are a multiple of on this axis.
 */
public class AxisUnit extends ElementHandler {

    public double value;

    @Override
    public void readAttributes(Attributes attributes) {
        // A missing val attribute or a non-numeric string makes Double.parseDouble throw.
        this.value = Double.parseDouble(attributes.getValue("", "val"));
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_AxisUnit' sholdn't have child element '" + name + "'!");
    }

}
