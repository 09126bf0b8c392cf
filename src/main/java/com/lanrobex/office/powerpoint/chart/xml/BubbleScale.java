package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * The magnitude of the percent determines the scale of the bubble sizes relative to the
 * unscaled bubble size. For example, 125 represents 125%, and thus, the bubble sizes
 * are 125% of the unscaled bubble size.
 */
public class BubbleScale extends ElementHandler {

    public long value = 100;

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "val");
        // The percent must be an integer, because a value such as "125.5" makes Long.parseLong
        // throw.
        if (val != null)
            this.value = Long.parseLong(val);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_BubbleScale' sholdn't have child element '" + name + "'!");
    }

}
