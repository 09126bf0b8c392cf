/*
 * Holds one guide's orient and pos attributes and rejects every child element. Without the
 * attributes, the guide stays at "vert" and 0.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Guide extends ElementHandler {
    // Child element
    // None

    // Attribute
    public String orientation = "vert";
    public int position = 0;

    @Override
    public void readAttributes(Attributes attrs) {
        String value = attrs.getValue("orient");
        if (value != null) {
            orientation = new String(value);
        }

        value = attrs.getValue("pos");
        if (value != null) {
            // A non-numeric pos throws NumberFormatException. orient is copied as given, without
            // being checked against "vert" or any other value.
            position = Integer.parseInt(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        throw new RuntimeException(
                "Element 'CT_Guide' sholdn't have child element '" + uri + "'!");
    }

}
