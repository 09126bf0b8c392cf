/*
 * Handler for elements that carry nothing: attributes are ignored and any child element makes
 * createChild throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - empty element.
 */
public class EmptyElement extends ElementHandler {

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {

        throw new RuntimeException("Element 'CT_EmptyElement' sholdn't have child element '" + name + "'!");
    }

}
