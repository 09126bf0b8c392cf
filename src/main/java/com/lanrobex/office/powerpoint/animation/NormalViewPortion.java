/*
 * Holds the sz and autoAdjust attributes of one view portion and takes no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NormalViewPortion extends ElementHandler {
    // Child Element
    // None

    // Attribute
    public int size;
    public boolean autoAdjust = true;

    @Override
    public void readAttributes(Attributes attrs) {
        // sz is required: if it is absent or non-numeric, Integer.parseInt throws
        // NumberFormatException.
        String value = attrs.getValue("sz");
        size = Integer.parseInt(value);

        value = attrs.getValue("autoAdjust");
        if (value != null) {
            // autoAdjust defaults to true. Once the attribute is present, only "1" or "true" in
            // any case keep it true, so "0" sets it false.
            autoAdjust = Boolean.parseBoolean(value) || "1".equals(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        throw new RuntimeException(
                "Element 'CT_NormalViewPortion' sholdn't have child element '"
                        + uri + "'!");
    }
}
