/*
 * Builds the notes text view settings from a cViewPr child, parsed as CommonViewProperties, and an
 * optional extension list. No attributes are read, and other children throw.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NotesTextViewProperties extends ElementHandler {
    // Child elements
    public CommonViewProperties viewProps;
    public ExtensionList extList;

    // Attributes
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("cViewPr".equals(uri)) {
            // A repeated cViewPr or extLst replaces the handler made for the earlier one.
            viewProps = new CommonViewProperties();
            child = viewProps;
        } else if ("extLst".equals(uri)) {
            extList = new ExtensionList();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_NotesTextViewProperties' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
