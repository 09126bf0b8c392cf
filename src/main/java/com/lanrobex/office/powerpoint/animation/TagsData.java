/*
 * Reads the relationship id attribute of a tags data element and rejects all children.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TagsData extends ElementHandler {

    public String relationshipId;

    @Override
    public void readAttributes(Attributes attr) {
        // Looked up by namespace URI and local name, so the prefix used in the document does not
        // matter; a missing id yields null and then a NullPointerException.
        String temp = attr.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
        this.relationshipId = new String(temp);
    }

    @Override
    public ElementHandler createChild(String child) {
        throw new RuntimeException("Element 'CT_TagsData' sholdn't have child element '" + child + "'!");
    }

}
