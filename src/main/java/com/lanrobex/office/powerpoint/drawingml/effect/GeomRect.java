/*
 * Reads the four edge attributes l, t, r and b of a geometry rectangle into left, top, right and
 * bottom, kept as unparsed strings; no children are allowed.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - geometry rectangle.
 */
public class GeomRect extends ElementHandler {

    public String left;
    public String top;
    public String right;
    public String bottom;

    @Override
    public void readAttributes(Attributes attributes) {

        // Every edge is copied without a null check, so all four attributes are expected; values
        // stay text, so "0" is stored as a string, not as a number.
        String temp = attributes.getValue("l");
        this.left = new String(temp);
        temp = attributes.getValue("t");
        this.top = new String(temp);
        temp = attributes.getValue("r");
        this.right = new String(temp);
        temp = attributes.getValue("b");
        this.bottom = new String(temp);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_GeomRect' sholdn't have child element '" + name + "'!");
    }

}
