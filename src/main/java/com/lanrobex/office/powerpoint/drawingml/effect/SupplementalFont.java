/*
 * Reads the script and typeface attributes of a supplemental font element into strings, and
 * rejects every child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SupplementalFont extends ElementHandler {

    /*
     * attrb
     */
    public String script;

    /*
     * attrb
     */
    public String typeface;

    @Override
    public void readAttributes(Attributes attrs) {
        // Both attributes are required. A missing one makes getValue return null, and the String
        // copy constructor then throws NullPointerException. If script is missing, typeface is
        // never read.
        String script = attrs.getValue("script");
        this.script = new String(script);
        String typeface = attrs.getValue("typeface");
        this.typeface = new String(typeface);
    }

    @Override
    public ElementHandler createChild(String uri) {
        throw new RuntimeException(
                "Element 'CT_SupplementalFont' sholdn't have child element '"
                        + uri + "'!");
    }
}
