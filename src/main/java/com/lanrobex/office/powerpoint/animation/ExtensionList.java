/*
 * Gathers ext children into extensions, one new ExtensionList2 per element, appended in document
 * order. It reads no attributes and throws on any other child name.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ExtensionList extends ElementHandler {
    // Child Element
    public List extensions = new ArrayList();

    // Attribute
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("ext".equals(uri)) {
            ExtensionList2 ext = new ExtensionList2();
            child = ext;
            // The handler is added before it is returned, so the list already holds it while its
            // own content is still being filled.
            extensions.add(ext);
        } else {
            throw new RuntimeException(
                    "Element 'CT_ExtensionList' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
