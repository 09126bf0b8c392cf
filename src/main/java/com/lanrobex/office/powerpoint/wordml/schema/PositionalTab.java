/*
 * Copies the three attributes of a positional tab, alignment, relativeTo and leader, into string
 * fields, and allows no children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PositionalTab extends ElementHandler {
    public String  alignment;
    public String  relativeTo;
    public String  leader;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // All three attributes are read without null checks, so each is required: a tab
            // missing any of them throws NullPointerException when new String receives null. The
            // values are stored as raw text and not checked against any fixed set.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "alignment");
            alignment = new String(value);
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "relativeTo");
            relativeTo = new String(value);
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "leader");
            leader = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_PTab' sholdn't have child element '" + tag + "'!");
    }
}
