/*
 * Reads the optional spokes count of a wheel transition, keeping 4 when the attribute is absent,
 * and allows no children.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class WheelTransition extends ElementHandler {

    public long spokes = 4L;

    @Override
    public void readAttributes(Attributes attr) {

        String temp = attr.getValue("spokes");
        if (temp != null) {
            // A present but non-numeric value makes Long.parseLong throw NumberFormatException.
            this.spokes = Long.parseLong(temp);
        }

    }

    @Override
    public ElementHandler createChild(String child) {
        throw new RuntimeException("Element 'CT_WheelTransition' sholdn't have child element '" + child + "'!");
    }

}
