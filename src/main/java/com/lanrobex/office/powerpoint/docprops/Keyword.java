/*
 * Reads one keyword entry's text and optional xml:lang attribute into string fields. The entry
 * accepts no child elements.
 */
package com.lanrobex.office.powerpoint.docprops;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Keyword extends ElementHandler {
    public String text;
    public String language;

    @Override
    public void readAttributes(Attributes attributes) {

        // The attribute with an empty name may be absent; the text is copied only when present.
        String text = attributes.getValue("");
        if (text != null) {
            this.text = new String(text);
        }

        // xml:lang is looked up by the XML namespace URI and the local name, so a lang attribute
        // in any other namespace is not picked up. When it is absent, language stays null.
        text = attributes.getValue("http://www.w3.org/XML/1998/namespace", "lang");
        if (text != null) {
            this.language = new String(text);
        }
    }

    /**
     * Any child element makes this throw.
     */
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_Keyword' sholdn't have child element '" + name + "'!");
    }

}
