/*
 * Gathers every cond child into conditions as a new TimeCondition, keeping document order, and
 * throws a RuntimeException for any other child name.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimeConditionList extends ElementHandler {

    /**
     * Raw list of TimeCondition handlers that stays empty when there are no cond children;
     * SequenceTimeNode uses this type for both prevCondLst and nextCondLst.
     */
    public List conditions = new ArrayList();

    @Override
    public void readAttributes(Attributes attr) {

    }

    @Override
    public ElementHandler createChild(String child) {
        if ("cond".equals(child)) {
            TimeCondition condition = new TimeCondition();
            conditions.add(condition);
            return condition;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTimeConditionList' sholdn't have child element '"
                            + child + "'!");
        }
    }
}
