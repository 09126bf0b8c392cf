/*
 * Reads an audio time node: its narration flag and the one cMediaNode child holding the shared
 * media settings.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for an audio time node; isNarration stays false when absent.
 */
public class Audio extends ElementHandler {

    public boolean isNarration = false;

    public CommonMediaNode mediaNode;

    @Override
    public void readAttributes(Attributes attr) {
        String temp = attr.getValue("isNarration");
        if (temp != null) {
            // parseBoolean accepts only "true" in any case, so "1" is tested too; other text gives
            // false.
            isNarration = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // Any other child name throws, stopping the read; a second cMediaNode replaces the first.
        if ("cMediaNode".equals(child)) {
            mediaNode = new CommonMediaNode();
            return mediaNode;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLMediaNodeAudio' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
