/*
 * Reads a geometry guide's name and fmla attributes as raw strings; the formula is stored, not
 * evaluated, and the element has no children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - geometry guide.
 */
public class GeomGuide extends ElementHandler {

    public String name;
    public String formula;

    @Override
    public void readAttributes(Attributes attributes) {

        // Both attributes are copied without a null check, so the element is expected to carry
        // each of them.
        String temp = attributes.getValue("name");
        this.name = new String(temp);
        temp = attributes.getValue("fmla");
        this.formula = new String(temp);
    }

    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_GeomGuide' sholdn't have child element '" + name + "'!");
    }

}
