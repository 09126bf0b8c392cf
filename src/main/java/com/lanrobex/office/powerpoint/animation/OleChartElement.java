/*
 * Reads a chart sub-element target: its required type text and an optional level parsed as a long.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Chart sub-element target of an animation: its kind and the level within that kind.
 */
public class OleChartElement extends ElementHandler {

    public String type;
    /**
     * Stays 0 when lvl is absent; a non-numeric lvl throws NumberFormatException.
     */
    public long level = 0;

    @Override
    public void readAttributes(Attributes attr) {
        // "type" is required: if it is absent, new String(null) throws.
        String temp = attr.getValue("type");
        this.type = new String(temp);
        temp = attr.getValue("lvl");
        if (temp != null) {
            level = Long.parseLong(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // The element takes no children, so every child name throws.
        throw new RuntimeException(
                "Element 'CT_TLOleChartTargetElement' sholdn't have child element '"
                        + child + "'!");
    }
}
