/*
 * Reads a point from required integer x and y attributes; the element may not have children.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimePoint extends ElementHandler {

    public int x;
    public int y;

    @Override
    public void readAttributes(Attributes attr) {
        // Integer.parseInt throws NumberFormatException when either attribute is absent or not a
        // whole number within int range, such as "1.5".
        this.x = Integer.parseInt(attr.getValue("x"));
        this.y = Integer.parseInt(attr.getValue("y"));

    }

    @Override
    public ElementHandler createChild(String child) {
        throw new RuntimeException(
                "Element 'CT_TLPoint' sholdn't have child element '" + child
                        + "'!");
    }

}
