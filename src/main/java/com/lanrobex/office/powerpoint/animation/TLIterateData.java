/*
 * Reads how a time node iterates: the unit type and direction as attributes, and the interval as
 * one of two child elements.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Iteration of a time node over the elements, words or letters of its target; the interval is
 * given either as a time (tmAbs) or as a percentage of the duration (tmPct), kept as raw text.
 */
public class TLIterateData extends ElementHandler {

    /**
     * Raw type text, "el" when absent.
     */
    public String type = "el";
    public boolean backwards = false;

    /**
     * Each stays null unless the matching child element was read.
     */
    public StringAnimValue absoluteTime;
    public StringAnimValue percentageTime;

    @Override
    public void readAttributes(Attributes attr) {
        String temp = attr.getValue("type");
        if (temp != null) {
            type = new String(temp);
        }
        temp = attr.getValue("backwards");
        if (temp != null) {
            // "1" is accepted beside "true"; any other present text gives false.
            backwards = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // Each interval child gets its own field; both are set if both appear, and any other child
        // throws.
        if ("tmAbs".equals(child)) {
            absoluteTime = new StringAnimValue();
            return absoluteTime;
        } else if ("tmPct".equals(child)) {
            percentageTime = new StringAnimValue();
            return percentageTime;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLIterateData' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
