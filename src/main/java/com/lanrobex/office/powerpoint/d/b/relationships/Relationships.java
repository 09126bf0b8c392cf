/*
 * Collects one Relationship handler per child element into a list. The root element has no
 * attributes that are read.
 */
package com.lanrobex.office.powerpoint.d.b.relationships;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class Relationships extends ElementHandler {
    
    public List<Relationship> relationships = new ArrayList<Relationship>();

    /**
     * Returns this same object, not a copy, so callers work on the live list.
     */
    public Relationships getRelationshipList() {
        return this;
    }

    @Override
    public void readAttributes(Attributes attributes) {
    }

    @Override
    public ElementHandler createChild(String tag) {
        // Only the tag Relationship is accepted. Each one gets a fresh handler, which is appended
        // to the list before it is returned, so the list grows in the order createChild is called.
        if (!"Relationship".equals(tag))
            throw new RuntimeException("Element 'CT_Relationships' sholdn't have child element '" + tag + "'!");

        Relationship child = new Relationship();
        relationships.add(child);
        return child;
    }
}
