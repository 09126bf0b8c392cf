/*
 * Parses an exclusive time node element whose only allowed child is cTn, stored as a new
 * CommonTimeNode; any other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ExclusiveTimeNode extends ElementHandler {

    /**
     * Stays null if no cTn child appears; a second cTn replaces the first handler.
     */
    public CommonTimeNode commonTimeNode;

    @Override
    public void readAttributes(Attributes attr) {

    }

    @Override
    public ElementHandler createChild(String child) {
        if ("cTn".equals(child)) {
            commonTimeNode = new CommonTimeNode();
            return commonTimeNode;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTimeNodeExclusive' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
