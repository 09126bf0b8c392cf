/*
 * Holds the four style references of a shape. The line, fill and effect references share the
 * StyleMatrixReference type, and the font reference uses FontReference. The element has no
 * attributes, so readAttributes does nothing. Each known child creates and stores its handler, and
 * any other name throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ShapeStyle extends ElementHandler {

    public StyleMatrixReference lineReference;

    public StyleMatrixReference fillReference;

    public StyleMatrixReference effectReference;

    public FontReference fontReference;

    @Override
    public void readAttributes(Attributes attrs) {
    }

    @Override
    public ElementHandler createChild(String uri) {
        // Because lnRef, fillRef and effectRef make the same handler type, only the child name
        // decides which field a reference lands in.
        if ("lnRef".equals(uri)) {
            lineReference = new StyleMatrixReference();
            return lineReference;
        } else if ("fillRef".equals(uri)) {
            fillReference = new StyleMatrixReference();
            return fillReference;
        } else if ("effectRef".equals(uri)) {
            effectReference = new StyleMatrixReference();
            return effectReference;
        } else if ("fontRef".equals(uri)) {
            fontReference = new FontReference();
            return fontReference;
        } else {
            throw new RuntimeException(
                    "Element 'CT_ShapeStyle' sholdn't have child element '"
                            + uri + "'!");
        }
    }

}
