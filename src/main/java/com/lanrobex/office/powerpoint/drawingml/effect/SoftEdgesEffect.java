/*
 * Reads the single rad attribute of a soft-edges element into a long, and rejects every child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Soft Edges Effect
 */
public class SoftEdgesEffect extends ElementHandler {

    /*
     * attrb
     */
    public long radius;

    @Override
    public void readAttributes(Attributes attrs) {
        // A missing rad passes null to Long.parseLong, which throws NumberFormatException.
        // Non-integer text such as "1.5" throws the same way.
        this.radius = Long.parseLong(attrs.getValue("rad"));
    }

    @Override
    public ElementHandler createChild(String uri) {
        throw new RuntimeException(
                "Element 'CT_SoftEdgesEffect' sholdn't have child element '"
                        + uri + "'!");
    }
}
