/*
 * Handler for the grayscale effect element, which carries no data: attributes are ignored and any
 * child element makes createChild throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - grayscale effect.
 */
public class GrayscaleEffect extends ElementHandler {

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_GrayscaleEffect' sholdn't have child element '" + name + "'!");
    }

}
