/*
 * Holds at most one movie reference and one control for a picture element, and reads no attributes
 * of its own.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Picture extends ElementHandler {
    public RelationshipRef  movie;
    public Control  control;
    
    @Override
    public void readAttributes(Attributes attributes) {
    }

    @Override
    public ElementHandler createChild(String tag) {
        ElementHandler child;
        
        // Each tag fills a single field, so a repeated movie or control replaces the earlier one
        // and only the last is kept.
        if ("movie".equals(tag)) {
            movie = new RelationshipRef();
            child = movie;
        } else if ("control".equals(tag)) {
            control = new Control();
            child = control;
        } else {
            throw new RuntimeException("Element 'CT_Picture' sholdn't have child element '" + tag + "'!");
        }
        
        return child;
    }
}
