/*
 * Reads the optional z attribute of a flat-text element into zOrder, which stays 0 when absent; no
 * children are allowed.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * 3D shape type - flat text.
 */
public class FlatText extends ElementHandler {

    public long zOrder = 0;

    @Override
    public void readAttributes(Attributes attributes) {

        String temp = attributes.getValue("z");
        if (null != temp) {
            // Parsed with Long.parseLong, so a non-integer value such as "1.5" throws
            // NumberFormatException, while "-20" gives -20.
            zOrder = Long.parseLong(temp);
        }
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_FlatText' sholdn't have child element '" + name + "'!");
    }

}
