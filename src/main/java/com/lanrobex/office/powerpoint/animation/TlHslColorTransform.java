/*
 * Reads the hue, saturation and luminance offsets of an hsl color change from the attributes into
 * int fields. The element accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class TlHslColorTransform extends ElementHandler {

    public int hue;
    public int saturation;
    public int luminance;

    @Override
    public void readAttributes(Attributes attributes) {

        // All three attributes are required integers. A missing or non-numeric h, s or l makes
        // Integer.parseInt throw NumberFormatException, and a negative value such as "-5" parses
        // normally.
        String text = attributes.getValue("h");
        hue = Integer.parseInt(text);

        text = attributes.getValue("s");
        saturation = Integer.parseInt(text);

        text = attributes.getValue("l");
        luminance = Integer.parseInt(text);

    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TLByHslColorTransform' sholdn't have child element '" + name + "'!");
    }

}
