/*
 * Describes a traceFormat element. createChild adds each channel child to channels in document
 * order, keeps at most one intermittentChannels handler, and returns the new handler for the
 * parser to fill; other children throw. Only xml:id is read from the attributes.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class TraceFormat extends ElementHandler {
    public String id;
    /**
     * Canvas2 holds an instance of this class in its traceFormat field.
     */
    public List channels = new ArrayList();
    public IntermittentChannelsElement intermittentChannels;

    @Override
    public void readAttributes(Attributes attrs) {
        String value;
        if ((value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id")) != null) {
            this.id = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        ElementHandler elementHandler;
        if ("channel".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
            elementHandler = new ChannelElement();
            this.channels.add(elementHandler);
        } else {
            if ("intermittentChannels".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                // A second intermittentChannels child replaces the first, because there is one
                // field rather than a list.
                this.intermittentChannels = new IntermittentChannelsElement();
                elementHandler = this.intermittentChannels;
            } else {
                throw new RuntimeException("Element 'TraceFormatType' sholdn't have child element '" + name + "'!");
            }
        }
        return elementHandler;
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }
}
