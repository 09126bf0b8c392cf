/*
 * Builds the non-visual part of a group. createChild maps cNvPr, cNvGrpSpPr and nvPr to new
 * handlers, stores each in its field and returns it, and throws for any other name. No attributes
 * are read.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualGroupDrawingShapeProps;

import org.xml.sax.Attributes;

public class GroupShapeNonVisual extends ElementHandler {
    // Child Elements
    public NonVisualDrawingProps nonVisualDrawingProps;
    public NonVisualGroupDrawingShapeProps nonVisualGroupProps;
    public ApplicationNonVisualDrawingProps nvProps;

    // Attributes
    // None

    @Override
    public void readAttributes(Attributes attr) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        // A second element with the same name replaces the handler made for the first, so only the
        // last one survives.
        if ("cNvPr".equals(uri)) {
            nonVisualDrawingProps = new NonVisualDrawingProps();
            child = nonVisualDrawingProps;
        } else if ("cNvGrpSpPr".equals(uri)) {
            nonVisualGroupProps = new NonVisualGroupDrawingShapeProps();
            child = nonVisualGroupProps;
        } else if ("nvPr".equals(uri)) {
            nvProps = new ApplicationNonVisualDrawingProps();
            child = nvProps;
        } else {
            throw new RuntimeException(
                    "Element 'CT_GroupShapeNonVisual' sholdn't have child element '"
                            + uri + "'!");
        }

        return child;
    }

}
