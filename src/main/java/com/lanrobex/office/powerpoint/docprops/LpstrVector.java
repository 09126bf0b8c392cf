/*
 * Wraps the single vector child of a string-vector property in a VectorElement handler. It reads
 * no attributes and rejects any other child with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.docprops;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.variant.VectorElement;

import org.xml.sax.Attributes;

public class LpstrVector extends ElementHandler {
    public VectorElement vector;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    /**
     * A second vector child replaces the first.
     */
    @Override
    public ElementHandler createChild(String name) {

        if ("vector".equals(name)) {
            vector = new VectorElement();
            return vector;
        }

        throw new RuntimeException("Element 'CT_VectorLpstr' sholdn't have child element '" + name + "'!");
    }

}
