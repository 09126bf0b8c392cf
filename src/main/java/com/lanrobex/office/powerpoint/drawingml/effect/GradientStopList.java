/*
 * Collects gradient stops in document order: each gs child becomes a new GradientStop that is
 * appended to stops and returned; any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - gradient stop list.
 */
public class GradientStopList extends ElementHandler {

    public List stops = new ArrayList();

    @Override
    public void readAttributes(Attributes attributes) {
    }

    @Override
    public ElementHandler createChild(String name) {
        if ("gs".equals(name)) {
            GradientStop child = new GradientStop();
            // Stops are not sorted by position here, so index order is read order, not position
            // order.
            stops.add(child);
            return child;
        }
        throw new RuntimeException("Element 'CT_GradientStopList' sholdn't have child element '" + name + "'!");
    }

}
