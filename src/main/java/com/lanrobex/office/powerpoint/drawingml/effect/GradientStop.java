/*
 * Parses one gradient stop: the pos attribute goes into position, and a color child is created by
 * name and kept in the field for that color kind. Any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - gradient stop.
 */
public class GradientStop extends ElementHandler {

    public int position;

    public ScRgbColor2 scrgbColor;
    public SrgbColor srgbColor;
    public ScRgbColor4 hslColor;
    public ScRgbColor3 sysColor;
    public SchemeColor schemeColor;
    public ScRgbColor prstColor;

    @Override
    public void readAttributes(Attributes attributes) {
        // Integer.parseInt throws NumberFormatException on a missing (null) or non-integer pos, so
        // a stop without a valid position fails parsing; "50000" gives 50000.
        this.position = Integer.parseInt(attributes.getValue("pos"));
    }

    @Override
    public ElementHandler createChild(String name) {
        // The color fields for kinds that never appear stay null.
        if ("scrgbClr".equals(name)) {
            scrgbColor = new ScRgbColor2();
            return scrgbColor;
        } else if ("srgbClr".equals(name)) {
            srgbColor = new SrgbColor();
            return srgbColor;
        } else if ("hslClr".equals(name)) {
            hslColor = new ScRgbColor4();
            return hslColor;
        } else if ("sysClr".equals(name)) {
            sysColor = new ScRgbColor3();
            return sysColor;
        } else if ("schemeClr".equals(name)) {
            schemeColor = new SchemeColor();
            return schemeColor;
        } else if ("prstClr".equals(name)) {
            prstColor = new ScRgbColor();
            return prstColor;
        }
        throw new RuntimeException("Element 'CT_GradientStop' sholdn't have child element '" + name + "'!");
    }

}
