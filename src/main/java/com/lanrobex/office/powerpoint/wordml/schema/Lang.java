/*
 * Holds the required val attribute of a language element as a string and allows no children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Lang extends ElementHandler {
    public String  value;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // An absent val means new String(null), which throws NullPointerException, so every
            // such element must carry val.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
            this.value = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_Lang' sholdn't have child element '" + tag + "'!");
    }
}
