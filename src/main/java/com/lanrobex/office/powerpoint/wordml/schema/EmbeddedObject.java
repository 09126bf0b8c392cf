/*
 * Reads optional width and height attributes from the WordprocessingML namespace as integers, and
 * holds at most one control child.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class EmbeddedObject extends ElementHandler {
    public BigInteger  originalWidth;
    public BigInteger  originalHeight;
    public Control  control;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // The attribute is looked up by namespace URI and local name, and an absent one leaves
            // the field null. The text goes through Long.parseLong, so "1440" becomes 1440, while
            // a decimal or a value outside the long range throws NumberFormatException.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "dxaOrig");
            if (value != null) {
                originalWidth = BigInteger.valueOf(Long.parseLong(value));
            }
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "dyaOrig");
            if (value != null) {
                originalHeight = BigInteger.valueOf(Long.parseLong(value));
            }
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        ElementHandler child;
        
        if ("control".equals(tag)) {
            // Only one field holds the control, so a second control child replaces the first.
            control = new Control();
            child = control;
        } else {
            throw new RuntimeException("Element 'CT_Object' sholdn't have child element '" + tag + "'!");
        }
        
        return child;
    }
}
