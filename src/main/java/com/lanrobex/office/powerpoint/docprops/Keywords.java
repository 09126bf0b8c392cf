/*
 * Parses a keywords element: its own text and xml:lang attributes are copied the same way as a
 * single keyword's. Each value child becomes a Keyword that is appended to keywordList.
 */
package com.lanrobex.office.powerpoint.docprops;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class Keywords extends ElementHandler {
    public String text;
    public String language;
    /**
     * A raw list of Keyword handlers in document order. Duplicates are kept, and an element with
     * no value children leaves the list empty rather than null.
     */
    public List keywordList = new ArrayList();

    @Override
    public void readAttributes(Attributes attributes) {
        String txt = attributes.getValue("");
        if (txt != null) {
            text = new String(txt);
        }

        txt = attributes.getValue("http://www.w3.org/XML/1998/namespace", "lang");
        if (txt != null) {
            language = new String(txt);
        }
    }

    /**
     * Repeated value children accumulate instead of replacing one another, unlike the
     * single-valued fields in the other property classes.
     */
    @Override
    public ElementHandler createChild(String name) {
        if ("value".equals(name)) {
            Keyword keyword = new Keyword();
            keywordList.add(keyword);
            return keyword;
        }

        throw new RuntimeException("Element 'CT_Keywords' sholdn't have child element '" + name + "'!");
    }

}
