/*
 * Holds a canvas element's xml:id and traceFormatRef attributes and the single traceFormat child
 * it may carry, which createChild builds and returns for the parser to populate.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class Canvas2 extends ElementHandler {
    public String id;
    public String traceFormatRef;
    public TraceFormat traceFormat;

    @Override
    public void readAttributes(Attributes attrs) {
        String value;
        if ((value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id")) != null) {
            this.id = new String(value);
        }
        if ((value = attrs.getValue("", "traceFormatRef")) != null) {
            this.traceFormatRef = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        // There is only one slot, so a second traceFormat child would replace the first; every
        // other child name throws a RuntimeException.
        if ("traceFormat".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
            this.traceFormat = new TraceFormat();
            return this.traceFormat;
        }
        throw new RuntimeException("Element 'CanvasType' sholdn't have child element '" + name + "'!");
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }
}
