/*
 * Builds an in-memory record of an InkML brush element during parsing. readAttributes copies the
 * xml:id and brushRef attributes. createChild makes a handler for each brushProperty, annotation
 * or annotationXML child, adds it to the matching list and returns it so the parser can fill it
 * in. Any other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class Brush extends ElementHandler {
    public String id;
    public String brushRef;
    public List brushProperties = new ArrayList();
    public List annotations = new ArrayList();
    public List annotationXmls = new ArrayList();

    @Override
    public void readAttributes(Attributes attrs) {
        String value;
        // xml:id is looked up under the XML namespace URI, while brushRef is an unqualified
        // attribute, hence the empty namespace string.
        if ((value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id")) != null) {
            this.id = new String(value);
        }
        if ((value = attrs.getValue("", "brushRef")) != null) {
            this.brushRef = new String(value);
        }
    }

    /**
     * Each accepted child is added to its list before it is returned, so the lists keep document
     * order and repeated children of one kind all accumulate.
     */
    @Override
    public ElementHandler createChild(String uri, String name) {
        ElementHandler elementHandler;
        if ("brushProperty".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
            elementHandler = new BrushPropertyElement();
            this.brushProperties.add(elementHandler);
        } else {
            if ("annotation".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                elementHandler = new AnnotationElement();
                this.annotations.add(elementHandler);
            } else {
                if ("annotationXML".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                    elementHandler = new AnnotationXmlElement();
                    this.annotationXmls.add(elementHandler);
                } else {
                    throw new RuntimeException("Element 'BrushType' sholdn't have child element '" + name + "'!");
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
