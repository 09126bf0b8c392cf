/*
 * Keeps the optional val attribute of an on/off element as raw text and refuses child elements.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class OnOff extends ElementHandler {
    public String  value;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // The text is not converted to a boolean here. An absent val leaves value null, which
            // readers must tell apart from any stored string.
            String v = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
            if (v != null) {
                value = new String(v);
            }
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_OnOff' sholdn't have child element '" + tag + "'!");
    }
}
