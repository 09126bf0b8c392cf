/*
 * Wraps a single docPart child, read through a StringValue handler, and ignores the element's own
 * attributes.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Placeholder extends ElementHandler {
    public StringValue  docPart;
    
    @Override
    public void readAttributes(Attributes attributes) {
    }

    @Override
    public ElementHandler createChild(String tag) {
        ElementHandler child;
        
        // docPart is the only child tag allowed. A second docPart overwrites the field, and any
        // other tag throws.
        if ("docPart".equals(tag)) {
            docPart = new StringValue();
            child = docPart;
        } else {
            throw new RuntimeException("Element 'CT_Placeholder' sholdn't have child element '" + tag + "'!");
        }
        
        return child;
    }
}
