/*
 * Wraps a graphic frame's content: the graphicData child becomes a GraphicalObjectData kept in
 * graphicData; attributes are ignored and any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - graphical object.
 */
public class GraphicalObject extends ElementHandler {

    public GraphicalObjectData graphicData;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String name) {
        if ("graphicData".equals(name)) {
            graphicData = new GraphicalObjectData();
            return graphicData;
        }
        throw new RuntimeException("Element 'CT_GraphicalObject' sholdn't have child element '" + name + "'!");
    }

}
