/*
 * Holds the optional fillRect child of a stretch element as a RelativeRect; there are no
 * attributes and any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class StretchInfoProperties extends ElementHandler {

    public RelativeRect fillRect;

    @Override
    public void readAttributes(Attributes attrs) {
    }

    @Override
    public ElementHandler createChild(String uri) {
        // A repeated fillRect replaces the earlier one; when none appears, fillRect stays null.
        if ("fillRect".equals(uri)) {
            fillRect = new RelativeRect();
            return fillRect;
        } else {
            throw new RuntimeException(
                    "Element 'CT_StretchInfoProperties' sholdn't have child element '"
                            + uri + "'!");
        }
    }

}
