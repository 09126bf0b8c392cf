/*
 * Stores the val attribute of a macro name element as text and refuses children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class MacroName extends ElementHandler {
    public String  value;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // The local shadows the field, hence this.value. A missing val makes new String throw
            // NullPointerException.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
            this.value = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_MacroName' sholdn't have child element '" + tag + "'!");
    }
}
