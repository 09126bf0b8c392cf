/*
 * Reads the required val attribute as a long time node id and allows no children; Long.parseLong
 * throws NumberFormatException if val is absent or not an integer.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TriggerTimeNodeId extends ElementHandler {

    public long id;

    @Override
    public void readAttributes(Attributes attr) {
        this.id = Long.parseLong(attr.getValue("val"));
    }

    @Override
    public ElementHandler createChild(String child) {
        throw new RuntimeException("Element 'CT_TLTriggerTimeNodeID' sholdn't have child element '" + child + "'!");
    }
}
