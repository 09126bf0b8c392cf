/*
 * Keeps the required val attribute of a runtime-node trigger as a string and allows no children;
 * an absent val makes new String(null) throw a NullPointerException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TriggerRuntimeNode extends ElementHandler {

    public String value;

    @Override
    public void readAttributes(Attributes attr) {
        String temp = attr.getValue("val");
        this.value = new String(temp);
    }

    @Override
    public ElementHandler createChild(String child) {
        throw new RuntimeException("Element 'CT_TLTriggerRuntimeNode' sholdn't have child element '" + child + "'!");
    }
}
