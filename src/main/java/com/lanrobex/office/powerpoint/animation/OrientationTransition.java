/*
 * Holds the dir attribute of a transition and rejects every child element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class OrientationTransition extends ElementHandler {
    // Child elements
    // None

    // Attributes
    public String direction = "horz";

    @Override
    public void readAttributes(Attributes attrs) {
        String value = attrs.getValue("dir");
        if (value != null) {
            // Without dir, the direction stays "horz"; a given value is copied as text and not
            // checked against "horz" or any other value.
            direction = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        throw new RuntimeException(
                "Element 'CT_OrientationTransition' sholdn't have child element '"
                        + uri + "'!");
    }

}
