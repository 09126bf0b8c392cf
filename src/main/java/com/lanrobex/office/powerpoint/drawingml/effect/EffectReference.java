/*
 * Reads the optional ref attribute of an effect reference into a string field; the element takes
 * no children, so createChild always throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - effect reference.
 */
public class EffectReference extends ElementHandler {

    public String ref;

    @Override
    public void readAttributes(Attributes attributes) {

        // ref stays null when the attribute is absent.
        String temp = attributes.getValue("ref");
        if (null != temp) {
            this.ref = new String(temp);
        }

    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_EffectReference' sholdn't have child element '" + name + "'!");
    }

}
