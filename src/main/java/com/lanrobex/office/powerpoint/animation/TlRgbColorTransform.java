/*
 * Reads the red, green and blue offsets of an rgb color change from the attributes into int
 * fields. The element accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class TlRgbColorTransform extends ElementHandler {

    public int red;
    public int green;
    public int blue;

    @Override
    public void readAttributes(Attributes attributes) {

        // r, g and b must each be present and parse as an int. Otherwise Integer.parseInt throws
        // NumberFormatException, and any fields already set keep their values.
        String text = attributes.getValue("r");
        red = Integer.parseInt(text);

        text = attributes.getValue("g");
        green = Integer.parseInt(text);

        text = attributes.getValue("b");
        blue = Integer.parseInt(text);

    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TLByRgbColorTransform' sholdn't have child element '" + name + "'!");
    }

}
