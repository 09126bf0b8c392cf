/*
 * Reads the required numeric id of a markup element, which never has children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Markup extends ElementHandler {
    public BigInteger  id;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id");
            // Long.parseLong rejects null, so a missing id throws NumberFormatException. "7" gives
            // BigInteger 7, while a value past the long range, such as 9223372036854775808, also
            // throws.
            id = BigInteger.valueOf(Long.parseLong(value));
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_Markup' sholdn't have child element '" + tag + "'!");
    }
}
