/*
 * Collects each tav child into the values list as a new TimeAnimateValue, in document order, and
 * rejects any other child with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimeAnimateValueList extends ElementHandler {

    /**
     * Raw list holding only TimeAnimateValue instances; it is empty, not null, when no tav child
     * appears.
     */
    public List values = new ArrayList();

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String child) {
        if ("tav".equals(child)) {
            TimeAnimateValue value = new TimeAnimateValue();
            values.add(value);
            return value;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTimeAnimateValueList' sholdn't have child element '"
                            + child + "'!");
        }

    }

}
