/*
 * Reads the required id and the optional displacedByCustomXml of a permission end marker as
 * strings, and allows no children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PermEnd extends ElementHandler {
    public String  id;
    public String  displacedByCustomXml;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id");
            // Unlike the numeric ids of the markup handlers, this id is kept as text, so any
            // string is accepted. An absent id still throws NullPointerException.
            id = new String(value);
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "displacedByCustomXml");
            if (value != null) {
                displacedByCustomXml = new String(value);
            }
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_Perm' sholdn't have child element '" + tag + "'!");
    }
}
