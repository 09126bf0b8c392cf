/*
 * Builds the non-visual part of a graphic frame. It reads no attributes. createChild maps cNvPr,
 * cNvGraphicFramePr and nvPr to new handlers, keeps each in its field and returns it, so content
 * filled into the child later is reachable here. Any other child throws.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualGraphicFrameProperties;

import org.xml.sax.Attributes;

public class GraphicFrameNonVisual extends ElementHandler {
    // Child elements
    public NonVisualDrawingProps nonVisualDrawingProps;
    public NonVisualGraphicFrameProperties nonVisualFrameProps;
    public ApplicationNonVisualDrawingProps nvProps;

    // Attributes
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        // Each field holds one handler; a repeated child element replaces the earlier one.
        if ("cNvPr".equals(uri)) {
            nonVisualDrawingProps = new NonVisualDrawingProps();
            child = nonVisualDrawingProps;
        } else if ("cNvGraphicFramePr".equals(uri)) {
            nonVisualFrameProps = new NonVisualGraphicFrameProperties();
            child = nonVisualFrameProps;
        } else if ("nvPr".equals(uri)) {
            nvProps = new ApplicationNonVisualDrawingProps();
            child = nvProps;
        } else {
            throw new RuntimeException(
                    "Element 'CT_GraphicalObjectFrameNonVisual' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
