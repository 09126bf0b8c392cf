/*
 * Reads the media settings shared by audio and video nodes: four attributes over schema defaults,
 * and the time node and target children.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for the common media node data (cMediaNode) of an audio or video node. The fields keep
 * their schema defaults when the attributes are absent.
 */
public class CommonMediaNode extends ElementHandler {

    /**
     * The raw integer from vol, 50000 when absent.
     */
    public int volume = 50000;
    public boolean mute = false;
    public long numberOfSlides = 1;
    public boolean showWhenStopped = true;

    public CommonTimeNode commonTimeNode;
    public TimeTargetElement target;

    @Override
    public void readAttributes(Attributes attr) {
        String temp = attr.getValue("vol");
        if (temp != null) {
            // Non-numeric text makes parseInt throw NumberFormatException, ending the read.
            volume = Integer.parseInt(temp);
        }
        temp = attr.getValue("mute");
        if (temp != null) {
            mute = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attr.getValue("numSld");
        if (temp != null) {
            numberOfSlides = Long.parseLong(temp);
        }
        temp = attr.getValue("showWhenStopped");
        if (temp != null) {
            // A present value replaces the default true, so "0" or "false" turns it off; "1" is
            // accepted beside "true".
            showWhenStopped = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // Known children get fresh handlers; any other name throws.
        if ("cTn".equals(child)) {
            commonTimeNode = new CommonTimeNode();
            return commonTimeNode;
        } else if ("tgtEl".equals(child)) {
            target = new TimeTargetElement();
            return target;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLCommonMediaNodeData' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
