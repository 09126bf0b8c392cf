/*
 * Parses a command behavior element. The optional type and cmd attributes are copied into strings,
 * and the single allowed child, cBhvr, becomes a CommonBehavior handler.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class TlCommandBehavior extends ElementHandler {
    public String type;
    public String command;
    public CommonBehavior behavior;

    @Override
    public void readAttributes(Attributes attributes) {

        // Each attribute is optional, so an absent one leaves its field null.
        String text = attributes.getValue("type");
        if (text != null) {
            type = new String(text);
        }

        text = attributes.getValue("cmd");
        if (text != null) {
            command = new String(text);
        }

    }

    /**
     * Any child other than cBhvr throws, and a second cBhvr replaces the first.
     */
    @Override
    public ElementHandler createChild(String name) {

        if ("cBhvr".equals(name)) {
            behavior = new CommonBehavior();
            return behavior;
        }

        throw new RuntimeException("Element 'CT_TLCommandBehavior' sholdn't have child element '" + name + "'!");
    }

}
