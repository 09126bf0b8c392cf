/*
 * Wraps a digital signature element whose only allowed child, blob, is parsed by a base64 binary
 * handler. There are no attributes, and any other child throws.
 */
package com.lanrobex.office.powerpoint.docprops;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.Base64BinaryType;

import org.xml.sax.Attributes;

public class DigSigBlob extends ElementHandler {
    public Base64BinaryType blob;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    /**
     * A repeated blob child replaces the earlier handler.
     */
    @Override
    public ElementHandler createChild(String name) {

        if ("blob".equals(name)) {
            this.blob = new Base64BinaryType();
            return blob;
        }

        throw new RuntimeException("Element 'CT_DigSigBlob' sholdn't have child element '" + name + "'!");
    }

}
