package com.lanrobex.office.powerpoint.geometry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * An element of a geometry definition (a shape of presetShapeDefinitions.xml, or a:custGeom) with
 * its attributes and children, kept until PresetGeometries builds the geometry from it.
 */
class GeometryElement extends ElementHandler {
    final String name;
    final Map<String, String> attributes = new HashMap<String, String>();
    final List<GeometryElement> children = new ArrayList<GeometryElement>();

    GeometryElement(String name) {
        this.name = name;
    }

    @Override
    public void readAttributes(Attributes attributes) {
        for (int i = 0; i < attributes.getLength(); i++) {
            this.attributes.put(attributes.getLocalName(i), attributes.getValue(i));
        }
    }

    @Override
    public ElementHandler createChild(String localName) {
        GeometryElement child = new GeometryElement(localName);
        children.add(child);
        return child;
    }

    String get(String attribute) {
        return attributes.get(attribute);
    }
}
