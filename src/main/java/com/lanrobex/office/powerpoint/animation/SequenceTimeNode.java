/*
 * Parses a sequence time node. readAttributes copies the concurrent flag and the prevAc and nextAc
 * strings. createChild routes cTn, prevCondLst and nextCondLst to new handlers kept in fields and
 * rejects any other child with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SequenceTimeNode extends ElementHandler {

    public boolean concurrent;
    public String previousAction;
    public String nextAction;

    public CommonTimeNode commonTimeNode;
    public TimeConditionList previousConditions;
    public TimeConditionList nextConditions;

    @Override
    public void readAttributes(Attributes attr) {
        String temp = attr.getValue("concurrent");
        if (temp != null) {
            // Boolean.parseBoolean accepts only "true" in any case, so the "1" check adds the
            // numeric form; "0" or "false" give false, and an absent attribute leaves the default
            // false.
            this.concurrent = Boolean.parseBoolean(temp) || "1".equals(temp);
        }

        temp = attr.getValue("prevAc");
        if (temp != null) {
            this.previousAction = new String(temp);
        }
        temp = attr.getValue("nextAc");
        if (temp != null) {
            this.nextAction = new String(temp);
        }

    }

    @Override
    public ElementHandler createChild(String child) {

        // Each recognised child replaces any earlier handler in its field, so for a repeated
        // prevCondLst only the last list is kept.
        if ("cTn".equals(child)) {
            this.commonTimeNode = new CommonTimeNode();
            return commonTimeNode;
        } else if ("prevCondLst".equals(child)) {
            this.previousConditions = new TimeConditionList();
            return previousConditions;
        } else if ("nextCondLst".equals(child)) {
            this.nextConditions = new TimeConditionList();
            return nextConditions;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTimeNodeSequence' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
