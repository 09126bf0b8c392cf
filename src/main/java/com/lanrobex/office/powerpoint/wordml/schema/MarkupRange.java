/*
 * Reads a required numeric id and an optional displacedByCustomXml string for a range marker, and
 * refuses child elements.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class MarkupRange extends ElementHandler {
    public BigInteger  id;
    public String  displacedByCustomXml;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id");
            // id goes through Long.parseLong, so it must be present and must fit in a long. "-1"
            // parses fine, since no sign check is made.
            id = BigInteger.valueOf(Long.parseLong(value));
        }
        {
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "displacedByCustomXml");
            // displacedByCustomXml is kept as raw text, with no check of its value.
            if (value != null) {
                displacedByCustomXml = new String(value);
            }
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_MarkupRange' sholdn't have child element '" + tag + "'!");
    }
}
