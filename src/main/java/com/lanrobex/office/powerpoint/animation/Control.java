/*
 * Reads the attributes of a control element into public fields and accepts only an extLst child.
 * Optional attributes keep their defaults when absent: showAsIcon stays false, name and relId stay
 * null, and the image sizes stay 0.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Control extends ElementHandler {
    // Child Elements
    public ExtensionList extList;

    // Attributes
    public String spid;
    public String name;
    public boolean showAsIcon = false;
    public String relId;
    public int imgWidth;
    public int imgHeight;

    @Override
    public void readAttributes(Attributes attrs) {
        // spid is copied without a null check, so the element must carry it; if it is absent, new
        // String(null) throws.
        String value = attrs.getValue("spid");
        spid = new String(value);

        value = attrs.getValue("name");
        if (value != null) {
            name = new String(value);
        }

        value = attrs.getValue("showAsIcon");
        if (value != null) {
            // Accepts "true" in any case or "1"; "0", "false" or any other text give false.
            showAsIcon = Boolean.parseBoolean(value) || "1".equals(value);
        }

        // The id is looked up by namespace URI and local name, so any prefix bound to that
        // namespace matches.
        value = attrs.getValue(
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships",
                "id");
        if (value != null) {
            relId = new String(value);
        }

        value = attrs.getValue("imgW");
        if (value != null) {
            // A non-numeric imgW or imgH makes Integer.parseInt throw NumberFormatException.
            imgWidth = Integer.parseInt(value);
        }

        value = attrs.getValue("imgH");
        if (value != null) {
            imgHeight = Integer.parseInt(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("extLst".equals(uri)) {
            extList = new ExtensionList();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_Control' sholdn't have child element '" + uri
                            + "'!");
        }
        return child;
    }

}
