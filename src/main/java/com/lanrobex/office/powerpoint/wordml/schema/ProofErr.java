/*
 * Stores the type attribute of a proofing error marker as a string and refuses child elements.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ProofErr extends ElementHandler {
    public String  type;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // type is required: if it is absent, new String(null) throws NullPointerException
            // before the field is set.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "type");
            type = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_ProofErr' sholdn't have child element '" + tag + "'!");
    }
}
