/*
 * Copies the four attributes of one relationship element into public string fields and refuses any
 * nested element, so it is always a leaf in the handler tree.
 */
package com.lanrobex.office.powerpoint.d.b.relationships;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Relationship extends ElementHandler {
    public String  targetMode;
    public String  target;
    public String  type;
    public String  id;
    
    @Override
    public void readAttributes(Attributes attributes) {
        {
            // TargetMode is optional, so when it is absent the field stays null.
            String value = attributes.getValue("TargetMode");
            if (value != null) {
                targetMode = new String(value);
            }
        }
        {
            // Target, Type and Id are read without a null check. If any of them is absent, new
            // String(null) throws NullPointerException, so all three are in effect required.
            String value = attributes.getValue("Target");
            target = new String(value);
        }
        {
            String value = attributes.getValue("Type");
            type = new String(value);
        }
        {
            String value = attributes.getValue("Id");
            id = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String tag) {
        throw new RuntimeException("Element 'CT_Relationship' sholdn't have child element '" + tag + "'!");
    }
}
