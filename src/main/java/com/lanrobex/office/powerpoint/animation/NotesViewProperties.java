/*
 * Builds the notes view settings from a cSldViewPr child, parsed as CommonSlideViewProperties, and
 * an optional extension list. No attributes are read, and other children throw.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NotesViewProperties extends ElementHandler {
    // Child elements
    public CommonSlideViewProperties cSldViewProps;
    public ExtensionList extList;

    // Attributes
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("cSldViewPr".equals(uri)) {
            cSldViewProps = new CommonSlideViewProperties();
            child = cSldViewProps;
        } else if ("extLst".equals(uri)) {
            extList = new ExtensionList();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_NotesViewProperties' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
