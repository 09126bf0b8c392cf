/*
 * Holds a table element's xml:id and its apply and interpolation settings. Any child element
 * raises a RuntimeException, so only the attributes are kept.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class Table extends ElementHandler {
    public String id;
    /**
     * The defaults stand when the attributes are missing: apply stays "absolute" and interpolation
     * stays "linear". Present values are copied as written, with no check against a set of allowed
     * keywords.
     */
    public String apply = "absolute";
    public String interpolation = "linear";

    @Override
    public void readAttributes(Attributes attrs) {
        String value;
        if ((value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id")) != null) {
            this.id = new String(value);
        }
        if ((value = attrs.getValue("", "apply")) != null) {
            this.apply = new String(value);
        }
        if ((value = attrs.getValue("", "interpolation")) != null) {
            this.interpolation = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        throw new RuntimeException("Element 'TableType' sholdn't have child element '" + name + "'!");
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }
}
