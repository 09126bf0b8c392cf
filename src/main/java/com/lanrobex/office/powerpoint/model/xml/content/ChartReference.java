/*
 * Collects one content part element while XML is parsed: readAttributes keeps its relationship id,
 * and createChild gives the parser a new handler for each allowed child, stored in the public
 * field that callers read once parsing ends.
 */
package com.lanrobex.office.powerpoint.model.xml.content;

import com.lanrobex.office.powerpoint.animation.ExtensionListModify;
import com.lanrobex.office.powerpoint.drawingml.effect.Transform2D;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.ooxml.parser.contentpart.ContentPartNonVisual;

import org.xml.sax.Attributes;

/**
 * Handler for a content part (p:contentPart): the relationship to its part, which for ink is an
 * InkML part, and the frame it is drawn in.
 */
public class ChartReference extends ElementHandler {
    // Child Elements
    public ContentPartNonVisual nonVisualProperties;
    public Transform2D transform;
    public ExtensionListModify extList;

    // Attributes
    public String relationshipId;

    @Override
    public void readAttributes(Attributes attrs) {
        // The id is looked up only in the relationships namespace; when it is absent,
        // relationshipId keeps its earlier value, null unless set before.
        String value = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
        if (value != null) {
            relationshipId = new String(value);
        }
    }

    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child = null;
        // Each known child replaces any handler stored for it before, so when a child repeats only
        // the last one remains.
        if ("nvContentPartPr".equals(name)) {
            nonVisualProperties = new ContentPartNonVisual();
            child = nonVisualProperties;
        } else if ("xfrm".equals(name)) {
            transform = new Transform2D();
            child = transform;
        } else if ("extLst".equals(name)) {
            extList = new ExtensionListModify();
            child = extList;
        } else {
            // Any other child name aborts the parse with an unchecked exception.
            throw new RuntimeException(
                    "Element 'CT_ContentPart' sholdn't have child element '"
                            + name + "'!");
        }
        return child;
    }

}
