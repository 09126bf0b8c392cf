/*
 * Holds the single notesMasterId child of the list. No attributes are read, and any other child
 * throws.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NotesMasterIdList extends ElementHandler {
    // Child elements
    public NotesMasterIdListEntry notesMasterId;

    // Attributes
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        // Only one entry is kept: a second notesMasterId replaces the first rather than being
        // added.
        if ("notesMasterId".equals(uri)) {
            notesMasterId = new NotesMasterIdListEntry();
            child = notesMasterId;
        } else {
            throw new RuntimeException(
                    "Element 'CT_NotesMasterIdList' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
