/*
 * Holds a traceView element's xml:id, traceDataRef, from and to attributes; it accepts no child
 * elements.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class TraceView extends ElementHandler {
    public String id;
    public String traceDataRef;
    public String from;
    public String to;

    /**
     * Each attribute is optional, and a missing one leaves its field null.
     */
    @Override
    public void readAttributes(Attributes attrs) {
        String value;
        if ((value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id")) != null) {
            this.id = new String(value);
        }
        if ((value = attrs.getValue("", "traceDataRef")) != null) {
            this.traceDataRef = new String(value);
        }
        // from and to are kept as the raw attribute text, with no parsing or range check, so
        // whoever reads these fields must interpret them.
        if ((value = attrs.getValue("", "from")) != null) {
            this.from = new String(value);
        }
        if ((value = attrs.getValue("", "to")) != null) {
            this.to = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        throw new RuntimeException("Element 'TraceViewType' sholdn't have child element '" + name + "'!");
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }
}
