/*
 * Collects guide children into guides as new Guide handlers in document order. It has no
 * attributes and throws on any other child. An empty list element leaves guides empty rather than
 * null.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class GuideList extends ElementHandler {
    // Child Element
    public List guides = new ArrayList();

    // Attribute
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("guide".equals(uri)) {
            Guide guide = new Guide();
            child = guide;
            guides.add(guide);
        } else {
            throw new RuntimeException(
                    "Element 'CT_GuideList' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }
}
