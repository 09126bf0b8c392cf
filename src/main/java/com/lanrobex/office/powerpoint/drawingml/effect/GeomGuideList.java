/*
 * Collects geometry guides in document order: each gd child becomes a new GeomGuide that is
 * appended to guides and returned, and any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - geometry guide list.
 */
public class GeomGuideList extends ElementHandler {

    public List guides = new ArrayList();

    @Override
    public void readAttributes(Attributes attributes) {
    }

    @Override
    public ElementHandler createChild(String name) {
        // Guides keep read order, so the guide at index 2 came from the third gd element; guides
        // with the same name are all kept.
        if ("gd".equals(name)) {
            GeomGuide child = new GeomGuide();
            guides.add(child);
            return child;
        }
        throw new RuntimeException("Element 'CT_GeomGuideList' sholdn't have child element '" + name + "'!");
    }

}
