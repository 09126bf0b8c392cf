/*
 * Represents a no-fill element that has no attributes to read and rejects every child by throwing,
 * so a caller learns of it only from the handler's existence.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * No Fill Properties
 */
public class NoFillProperties extends ElementHandler {

    @Override
    public void readAttributes(Attributes pAtts) {
    }

    @Override
    public ElementHandler createChild(String pName) {
        throw new RuntimeException("Element 'CT_NoFillProperties' sholdn't have child element '"
                + pName + "'!");
    }
}
