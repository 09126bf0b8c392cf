/*
 * Holds the relationship id of one notes master entry and an optional extension list child, which
 * is the only child name accepted.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NotesMasterIdListEntry extends ElementHandler {
    // Child elements
    public ExtensionList extList;

    // Attributes
    public String relId;

    @Override
    public void readAttributes(Attributes attrs) {
        // The id is looked up by namespace URI and local name and copied without a null check, so
        // an entry with no relationship id makes new String(null) throw.
        String value = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
        relId = new String(value);
    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("extLst".equals(uri)) {
            extList = new ExtensionList();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_NotesMasterIdListEntry' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
