/*
 * Parses a glow effect: an optional rad attribute goes into radius, and a color child is
 * dispatched by name to a handler stored in the field for that color kind. Unknown children throw
 * a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - glow effect.
 */
public class GlowEffect extends ElementHandler {

    public ScRgbColor2 scrgbColor;
    public SrgbColor srgbColor;
    public ScRgbColor4 hslColor;
    public ScRgbColor3 sysColor;
    public SchemeColor schemeColor;
    public ScRgbColor prstColor;

    /**
     * Stays 0 when rad is absent; Long.parseLong throws NumberFormatException on text such as
     * "5pt".
     */
    public long radius = 0;

    @Override
    public void readAttributes(Attributes attributes) {

        String temp = attributes.getValue("rad");
        if (null != temp) {
            this.radius = Long.parseLong(temp);
        }
    }

    @Override
    public ElementHandler createChild(String name) {
        // Each color name maps to a fixed handler class as written, for example hslClr to
        // ScRgbColor4 and prstClr to ScRgbColor; a repeated color name replaces the earlier
        // handler.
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
        throw new RuntimeException("Element 'CT_GlowEffect' sholdn't have child element '" + name + "'!");
    }

}
