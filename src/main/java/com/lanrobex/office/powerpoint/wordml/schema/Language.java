/*
 * Reads three optional language attributes, val, eastAsia and bidi, into string fields, and
 * refuses any child element.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Language extends ElementHandler {
    public String  value;
    public String  eastAsia;
    public String  bidi;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // The local is named v so that value still refers to the field. Each attribute is
            // null-checked before it is copied, so an element may carry all three, any subset or
            // none, and a missing one just leaves its field null.
            String v = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
            if (v != null) {
                value = new String(v);
            }
        }
        {
            String v = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "eastAsia");
            if (v != null) {
                eastAsia = new String(v);
            }
        }
        {
            String v = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "bidi");
            if (v != null) {
                bidi = new String(v);
            }
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_Language' sholdn't have child element '" + tag + "'!");
    }
}
