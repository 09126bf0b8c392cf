/*
 * Collects ext children the same way ExtensionList does, appending a new ExtensionList2 per
 * element in document order, and also reads one mod attribute.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ExtensionListModify extends ElementHandler {
    // Child Element
    public List extensions = new ArrayList();

    // Attribute
    public boolean modifiable = false;

    @Override
    public void readAttributes(Attributes attrs) {
        String value = attrs.getValue("mod");
        if (value != null) {
            // modifiable stays false without mod; "1" or "true" in any case set it, and "0",
            // "false" or any other text leave it false.
            modifiable = Boolean.parseBoolean(value) || "1".equals(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("ext".equals(uri)) {
            ExtensionList2 ext = new ExtensionList2();
            child = ext;
            extensions.add(ext);
        } else {
            throw new RuntimeException(
                    "Element 'CT_ExtensionListModify' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }
}
