/*
 * Parses a set behavior element, holding its cBhvr child in behavior and its to child in toValue.
 * It reads no attributes and throws a RuntimeException for any other child.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SetBehavior extends ElementHandler {

    public CommonBehavior behavior;
    public TLAnimVariant toValue;

    @Override
    public void readAttributes(Attributes attr) {

    }

    @Override
    public ElementHandler createChild(String child) {

        // Either field stays null when its child is absent.
        if ("cBhvr".equals(child)) {
            behavior = new CommonBehavior();
            return behavior;
        } else if ("to".equals(child)) {
            toValue = new TLAnimVariant();
            return toValue;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLSetBehavior' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
