/*
 * Reads the bright and contrast attributes of a luminance effect as integers; no child element is
 * allowed, so createChild always throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Luminance Effect
 */
public class LuminanceEffect extends ElementHandler {

    /**
     * Both values stay 0 when their attribute is missing, and non-integer text makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int brightness = 0;
    public int contrast = 0;

    @Override
    public void readAttributes(Attributes pAtts) {
        String tempBright;
        if ((tempBright = pAtts.getValue("bright")) != null) {
            this.brightness = Integer.parseInt(tempBright);
        }
        String tempContrast;
        if ((tempContrast = pAtts.getValue("contrast")) != null) {
            this.contrast = Integer.parseInt(tempContrast);
        }
    }

    @Override
    public ElementHandler createChild(String pName) {
        throw new RuntimeException("Element 'CT_LuminanceEffect' sholdn't have child element '"
                + pName + "'!");
    }
}
