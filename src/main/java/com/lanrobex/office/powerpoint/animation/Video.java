/*
 * Reads a video time node: the full screen flag and the cMediaNode child with the shared media
 * settings.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for a video time node; fullScreen stays false when fullScrn is absent.
 */
public class Video extends ElementHandler {

    public boolean fullScreen = false;

    public CommonMediaNode mediaNode;

    @Override
    public void readAttributes(Attributes attr) {
        String temp = attr.getValue("fullScrn");
        if (temp != null) {
            // parseBoolean accepts only "true" in any case, so "1" is tested as well.
            fullScreen = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // Any other child throws; a second cMediaNode replaces the first.
        if ("cMediaNode".equals(child)) {
            mediaNode = new CommonMediaNode();
            return mediaNode;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLMediaNodeVideo' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
