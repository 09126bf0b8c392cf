/*
 * Builds a graphic frame from four kinds of child: non-visual properties, a 2D transform, the
 * graphic object and a modifiable extension list. Each createChild call makes a fresh handler,
 * stores it in the matching field and returns that same object. Attributes are ignored and unknown
 * children throw.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.GraphicalObject;
import com.lanrobex.office.powerpoint.drawingml.effect.Transform2D;

import org.xml.sax.Attributes;

public class GraphicalObjectFrame extends ElementHandler {
    // Child Elements
    public GraphicFrameNonVisual nonVisualProps;
    public Transform2D transform;
    public GraphicalObject graphic;
    public ExtensionListModify extList;

    // Attributes
    // None
    @Override
    public void readAttributes(Attributes attr) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        // nvGraphicFramePr leads to a GraphicFrameNonVisual, so a frame's non-visual data sits two
        // levels deep, as in nonVisualProps.nonVisualDrawingProps.
        if ("nvGraphicFramePr".equals(uri)) {
            nonVisualProps = new GraphicFrameNonVisual();
            child = nonVisualProps;
        } else if ("xfrm".equals(uri)) {
            transform = new Transform2D();
            child = transform;
        } else if ("graphic".equals(uri)) {
            graphic = new GraphicalObject();
            child = graphic;
        } else if ("extLst".equals(uri)) {
            extList = new ExtensionListModify();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_GraphicalObjectFrame' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
