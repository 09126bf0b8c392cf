/*
 * Models a traceGroup element as a tree node: readAttributes copies xml:id, contextRef and
 * brushRef. createChild creates a handler for each trace, traceGroup, traceView, annotation or
 * annotationXML child, adds it to the list for its kind and returns it so the parser can fill it.
 * Because nested traceGroup children are TraceGroup objects, groups can nest to any depth.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class TraceGroup extends ElementHandler {
    public String id;
    public String contextRef;
    public String brushRef;
    /**
     * Each raw list holds child handlers in the order the parser met them. An element with no
     * children of a kind leaves that list empty rather than null.
     */
    public List traces = new ArrayList();
    public List traceGroups = new ArrayList();
    public List traceViews = new ArrayList();
    public List annotations = new ArrayList();
    public List annotationXmls = new ArrayList();

    @Override
    public void readAttributes(Attributes attrs) {
        String value;
        if ((value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id")) != null) {
            this.id = new String(value);
        }
        if ((value = attrs.getValue("", "contextRef")) != null) {
            this.contextRef = new String(value);
        }
        if ((value = attrs.getValue("", "brushRef")) != null) {
            this.brushRef = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        ElementHandler elementHandler;
        // The checks run in a fixed order, but every branch tests a different element name, so the
        // order does not change which handler is made. A name outside the five throws a
        // RuntimeException that names the unexpected element.
        if ("trace".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
            elementHandler = new Trace();
            this.traces.add(elementHandler);
        } else {
            if ("traceGroup".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                elementHandler = new TraceGroup();
                this.traceGroups.add(elementHandler);
            } else {
                if ("traceView".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                    elementHandler = new TraceView();
                    this.traceViews.add(elementHandler);
                } else {
                    if ("annotation".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                        elementHandler = new AnnotationElement();
                        this.annotations.add(elementHandler);
                    } else {
                        if ("annotationXML".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                            elementHandler = new AnnotationXmlElement();
                            this.annotationXmls.add(elementHandler);
                        } else {
                            throw new RuntimeException("Element 'TraceGroupType' sholdn't have child element '" + name + "'!");
                        }
                    }
                }
            }
        }
        return elementHandler;
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }
}
