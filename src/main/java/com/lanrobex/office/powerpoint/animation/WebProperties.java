/*
 * Parses web publishing settings. readAttributes overwrites each default only when its attribute
 * is present, turning six flags from "true" or "1" and copying the imgSz, encoding and clr
 * strings. createChild accepts just an extLst child.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class WebProperties extends ElementHandler {

    /**
     * Defaults used when an attribute is absent: showAnimation, allowPng and relyOnVml start
     * false, and the other three flags start true.
     */
    public boolean showAnimation = false;
    public boolean resizeGraphics = true;
    public boolean allowPng = false;
    public boolean relyOnVml = false;
    public boolean organizeInFolders = true;
    public boolean useLongFilenames = true;
    public String imgSize = "800x600";
    /**
     * encoding has no default and stays null unless the attribute is present.
     */
    public String encoding;
    public String colorMode = "whiteTextOnBlack";

    public ExtensionList extList;

    @Override
    public void readAttributes(Attributes attr) {

        String value = attr.getValue("showAnimation");
        if (value != null) {
            // The "1" alternative is needed because Boolean.parseBoolean recognises only "true"
            // ignoring case; so "1" gives true and "0" gives false.
            this.showAnimation = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }

        value = attr.getValue("resizeGraphics");
        if (value != null) {
            this.resizeGraphics = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }

        value = attr.getValue("allowPng");
        if (value != null) {
            this.allowPng = Boolean.parseBoolean(value) || "1".equals(value);
        }
        value = attr.getValue("relyOnVml");
        if (value != null) {
            this.relyOnVml = Boolean.parseBoolean(value) || "1".equals(value);
        }

        value = attr.getValue("organizeInFolders");
        if (value != null) {
            this.organizeInFolders = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }

        value = attr.getValue("useLongFilenames");
        if (value != null) {
            this.useLongFilenames = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }

        // The attribute is named imgSz but stored in imgSize; its value is copied as given, with
        // no check that it matches the width-by-height form of the default.
        value = attr.getValue("imgSz");
        if (value != null) {
            this.imgSize = new String(value);
        }

        value = attr.getValue("encoding");
        if (value != null) {
            this.encoding = new String(value);
        }

        value = attr.getValue("clr");
        if (value != null) {
            this.colorMode = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        if ("extLst".equals(child)) {
            extList = new ExtensionList();
            return extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_WebProperties' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
