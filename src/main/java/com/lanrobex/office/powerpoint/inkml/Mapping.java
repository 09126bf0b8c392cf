/*
 * Captures an InkML mapping element: readAttributes stores xml:id, type and mappingRef, and
 * createChild builds the handler for each permitted child and returns it for the parser to fill.
 * bind and nested mapping children accumulate in lists, while table, affine and math each occupy a
 * single field. Nested mapping children are themselves Mapping instances, so a tree of mappings is
 * built recursively.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class Mapping extends ElementHandler {
    public String id;
    /**
     * Stays "unknown" when the element has no type attribute.
     */
    public String type = "unknown";
    public Table table;
    public AffineElement affine;
    public AlternateContentChoice math;
    public List bindings = new ArrayList();
    public List mappings = new ArrayList();
    public String mappingRef;

    @Override
    public void readAttributes(Attributes attrs) {
        // Every attribute is optional; a missing one leaves its field at the initial value.
        String value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id");
        if (value != null) {
            this.id = new String(value);
        }
        value = attrs.getValue("", "type");
        if (value != null) {
            this.type = new String(value);
        }
        value = attrs.getValue("", "mappingRef");
        if (value != null) {
            this.mappingRef = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        ElementHandler elementHandler;
        if ("bind".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
            elementHandler = new BindElement();
            this.bindings.add(elementHandler);
        } else {
            if ("table".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                // A later table child replaces an earlier one, and the same holds for affine and
                // math.
                this.table = new Table();
                elementHandler = this.table;
            } else {
                if ("affine".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                    this.affine = new AffineElement();
                    elementHandler = this.affine;
                } else {
                    // Unlike the other children, math is checked against the MathML namespace
                    // rather than InkML, and it is held as an AlternateContentChoice.
                    if ("math".equals(name) && matchesNamespace("http://www.w3.org/1998/Math/MathML", uri)) {
                        this.math = new AlternateContentChoice();
                        elementHandler = this.math;
                    } else {
                        if ("mapping".equals(name) && matchesNamespace("http://www.w3.org/2003/InkML", uri)) {
                            elementHandler = new Mapping();
                            this.mappings.add(elementHandler);
                        } else {
                            throw new RuntimeException("Element 'MappingType' sholdn't have child element '" + name + "'!");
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
