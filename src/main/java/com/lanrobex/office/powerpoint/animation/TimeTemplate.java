/*
 * Parses a template with an optional lvl attribute, default 0, and a tnLst child held as a
 * TimeNodeList; other children throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TimeTemplate extends ElementHandler {

    public long level = 0L;

    public TimeNodeList tnList;

    @Override
    public void readAttributes(Attributes attributes) {

        String temp = attributes.getValue("lvl");
        if (temp != null) {
            // Long.parseLong throws NumberFormatException for a non-numeric lvl; the long type
            // admits values beyond int range.
            this.level = Long.parseLong(temp);
        }

    }

    @Override
    public ElementHandler createChild(String child) {

        if ("tnLst".equals(child)) {
            tnList = new TimeNodeList();
            return tnList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTemplate' sholdn't have child element '"
                            + child + "'!");
        }

    }

}
