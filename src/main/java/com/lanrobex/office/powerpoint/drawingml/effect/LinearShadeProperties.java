/*
 * Reads a linear shade's ang and scaled attributes; the element takes no children, so createChild
 * always throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Linear Shade Properties
 */
public class LinearShadeProperties extends ElementHandler {
    /**
     * Stays 0 when ang is absent, and a non-integer value makes Integer.parseInt throw.
     */
    public int angle;
    public boolean scaled;

    @Override
    public void readAttributes(Attributes pAtts) {
        String tempAngle;
        if ((tempAngle = pAtts.getValue("ang")) != null) {
            this.angle = Integer.parseInt(tempAngle);
        }
        String tempScaled;
        if ((tempScaled = pAtts.getValue("scaled")) != null) {
            // scaled is true only for "true" in any case or for "1"; for example, "0" or "false"
            // gives false.
            this.scaled = Boolean.parseBoolean(tempScaled) || "1".equals(tempScaled);
        }
    }

    @Override
    public ElementHandler createChild(String pName) {
        throw new RuntimeException(
                "Element 'CT_LinearShadeProperties' sholdn't have child element '" + pName
                        + "'!");
    }
}
