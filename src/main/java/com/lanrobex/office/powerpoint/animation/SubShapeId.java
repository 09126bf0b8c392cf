/*
 * Holds the required spid attribute of a sub-shape id element, which takes no children; a missing
 * spid makes new String(null) throw a NullPointerException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SubShapeId extends ElementHandler {

    public String shapeId;

    @Override
    public void readAttributes(Attributes attr) {
        String temp = attr.getValue("spid");
        this.shapeId = new String(temp);
    }

    @Override
    public ElementHandler createChild(String child) {
        throw new RuntimeException("Element 'CT_TLSubShapeId' sholdn't have child element '" + child + "'!");
    }
}
