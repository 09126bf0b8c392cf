/*
 * Parses a text target element. A charRg child is recorded as charRange and a pRg child as
 * paragraphRange, both as IndexRange handlers, and other children throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TextTargetElement extends ElementHandler {

    public IndexRange charRange;
    public IndexRange paragraphRange;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String child) {

        // Both ranges can be set if both children appear; an absent one stays null.
        if ("charRg".equals(child)) {
            charRange = new IndexRange();
            return charRange;
        } else if ("pRg".equals(child)) {
            paragraphRange = new IndexRange();
            return paragraphRange;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLTextTargetElement' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
