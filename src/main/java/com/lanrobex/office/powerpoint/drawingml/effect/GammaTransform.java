/*
 * Wraps a color transform whose kind is fixed at construction; the element's attributes are
 * ignored and any child makes createChild throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

/**
 * DrawingML - gamma transform.
 */
public class GammaTransform extends ElementHandler {

    public ColorTransformType transform;

    /**
     * The given type is stored unchanged; parsing never alters it, since readAttributes reads
     * nothing.
     */
    public GammaTransform(ColorTransformType type) {

        this.transform = type;
    }

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {

        throw new RuntimeException("Element 'CT_GammaTransform' sholdn't have child element '" + name + "'!");
    }

}
