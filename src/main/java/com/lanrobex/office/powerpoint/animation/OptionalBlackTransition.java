/*
 * Holds the thruBlk flag of a transition and rejects every child element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class OptionalBlackTransition extends ElementHandler {
    // Child element
    // None

    // Attribute
    public boolean thruBlack = false;

    @Override
    public void readAttributes(Attributes attrs) {
        String value = attrs.getValue("thruBlk");
        if (value != null) {
            // thruBlack stays false without the attribute. "1" or "true" in any case set it, and
            // any other text such as "0" leaves it false.
            thruBlack = Boolean.parseBoolean(value) || "1".equals(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        throw new RuntimeException(
                "Element 'CT_OptionalBlackTransition' sholdn't have child element '"
                        + uri + "'!");
    }

}
