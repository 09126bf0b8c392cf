/*
 * Reads the normal view's flags and bar states, then builds its two portion children and an
 * extension list. Each attribute left out keeps the default set on its field. Boolean attributes
 * are true for "1" or "true" in any case and false for anything else, including "0". restoredLeft
 * and restoredTop use the same NormalViewPortion handler and differ only in the field they land
 * in.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NormalViewProperties extends ElementHandler {
    // Child Element
    public NormalViewPortion restoredLeft;
    public NormalViewPortion restoredTop;
    public ExtensionList extList;

    // Attribute
    public boolean showOutlineIcons = true;
    public boolean snapVertSplitter = false;
    /**
     * Bar states are stored as the raw attribute text, with no check against a fixed set of
     * values.
     */
    public String vertBarState = "restored";
    public String horzBarState = "restored";
    public boolean preferSingleView = false;

    @Override
    public void readAttributes(Attributes attrs) {
        String value = attrs.getValue("showOutlineIcons");
        if (value != null) {
            // An attribute that is present but is neither "1" nor "true", such as "0", turns the
            // default true into false.
            showOutlineIcons = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }

        value = attrs.getValue("snapVertSplitter");
        if (value != null) {
            snapVertSplitter = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }

        value = attrs.getValue("vertBarState");
        if (value != null) {
            vertBarState = new String(value);
        }

        value = attrs.getValue("horzBarState");
        if (value != null) {
            horzBarState = new String(value);
        }

        value = attrs.getValue("preferSingleView");
        if (value != null) {
            preferSingleView = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child =  null;
        // If restoredLeft, restoredTop or extLst repeats, only the last one survives; any other
        // child name throws.
        if ("restoredLeft".equals(uri)) {
            restoredLeft = new NormalViewPortion();
            child = restoredLeft;
        } else if ("restoredTop".equals(uri)) {
            restoredTop = new NormalViewPortion();
            child = restoredTop;
        } else if ("extLst".equals(uri)) {
            extList = new ExtensionList();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_NormalViewProperties' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
