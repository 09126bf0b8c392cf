/*
 * Reads a slide size from required integer cx and cy attributes and an optional type string that
 * defaults to "custom"; the element accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideSize extends ElementHandler {

    public int width;
    public int height;
    public String type = "custom";

    @Override
    public void readAttributes(Attributes attr) {
        // Integer.parseInt throws NumberFormatException if cx or cy is missing, non-numeric or
        // outside int range, for example "9999999999".
        this.width = Integer.parseInt(attr.getValue("cx"));
        this.height = Integer.parseInt(attr.getValue("cy"));
        String temp = attr.getValue("type");
        if (temp != null) {
            this.type = new String(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        throw new RuntimeException(
                "Element 'CT_SlideSize' sholdn't have child element '" + child
                        + "'!");
    }

}
