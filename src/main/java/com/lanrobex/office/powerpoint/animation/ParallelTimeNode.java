/*
 * Parses a parallel time node element whose only allowed child is cTn, kept in commonTimeNode; no
 * attributes are read and any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ParallelTimeNode extends ElementHandler {

    /**
     * Null until a cTn child is seen; a repeated cTn leaves only the last handler referenced.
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
                    "Element 'CT_TLTimeNodeParallel' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
