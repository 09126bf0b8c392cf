/*
 * Reads the required val attribute as an integer measure and refuses any child element.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class HpsMeasure extends ElementHandler {
    public BigInteger  value;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // A missing val reaches Long.parseLong as null and throws NumberFormatException. Text
            // such as "12.5", or a number beyond the long range, throws the same way.
            String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
            this.value = BigInteger.valueOf(Long.parseLong(value));
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_HpsMeasure' sholdn't have child element '" + tag + "'!");
    }
}
