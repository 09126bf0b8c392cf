/*
 * Builds the non-visual part of a connector from parsed XML. It reads no attributes. createChild
 * matches each child element name to one of three handlers, stores the new handler in the matching
 * field and returns that same object, so anything later filled into the child is reachable through
 * these fields. Any other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualConnectorProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;

import org.xml.sax.Attributes;

public class ConnectorNonVisual extends ElementHandler {
    // Child elements
    public NonVisualDrawingProps nonVisualDrawingProps;
    public NonVisualConnectorProperties nonVisualConnectorProps;
    public ApplicationNonVisualDrawingProps nvProps;

    // Attributes
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        // A repeated cNvPr, cNvCxnSpPr or nvPr element replaces the earlier handler, so only the
        // last one is kept.
        if ("cNvPr".equals(uri)) {
            nonVisualDrawingProps = new NonVisualDrawingProps();
            child = nonVisualDrawingProps;
        } else if ("cNvCxnSpPr".equals(uri)) {
            nonVisualConnectorProps = new NonVisualConnectorProperties();
            child = nonVisualConnectorProps;
        } else if ("nvPr".equals(uri)) {
            nvProps = new ApplicationNonVisualDrawingProps();
            child = nvProps;
        } else {
            throw new RuntimeException(
                    "Element 'CT_ConnectorNonVisual' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
