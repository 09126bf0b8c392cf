/*
 * Reads non-visual drawing properties: the numeric id, the name, an optional descr and the hidden
 * flag from attributes. Hyperlink and extension children are built on demand by createChild, and
 * any other child name throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * NonVisual Drawing Properties
 */
public class NonVisualDrawingProps extends ElementHandler {
    public long id;
    public String name;
    public String descr;
    public boolean hidden;
    public Hyperlink hlinkClick;
    public Hyperlink hlinkHover;
    public ExtensionList extLst;

    public NonVisualDrawingProps() {
        hidden = false;
    }

    @Override
    public void readAttributes(Attributes pAtts) {
        // id and name are read with no null check, so both attributes must be present. A missing
        // id makes Long.parseLong throw NumberFormatException, and a missing name makes new String
        // throw NullPointerException. Because id is a long, values above the int range such as
        // "4294967295" still parse.
        id = Long.parseLong(pAtts.getValue("id"));
        String tempName = pAtts.getValue("name");
        name = new String(tempName);
        String tempDesc;
        if ((tempDesc = pAtts.getValue("descr")) != null) {
            descr = new String(tempDesc);
        }
        String tempHidden;
        if ((tempHidden = pAtts.getValue("hidden")) != null) {
            // hidden stays false unless the attribute is "true" in any case or "1".
            hidden = Boolean.parseBoolean(tempHidden) || "1".equals(tempHidden);
        }
    }

    @Override
    public ElementHandler createChild(String pName) {
        ElementHandler curHandler;
        if ("hlinkClick".equals(pName)) {
            this.hlinkClick = new Hyperlink();
            curHandler = this.hlinkClick;
        } else if ("hlinkHover".equals(pName)) {
            this.hlinkHover = new Hyperlink();
            curHandler = this.hlinkHover;
        } else if ("extLst".equals(pName)) {
            this.extLst = new ExtensionList();
            curHandler = this.extLst;
        } else {
            curHandler = null;
        }
        if (curHandler == null) {
            throw new RuntimeException(
                    "Element 'CT_NonVisualDrawingProps' sholdn't have child element '" + pName
                            + "'!");
        }
        return curHandler;
    }
}
