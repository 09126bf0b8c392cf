/*
 * Builds non-visual graphic frame properties from children only. createChild creates a
 * GraphicalObjectFrameLocking for graphicFrameLocks or an ExtensionList for extLst, stores it,
 * returns it for the parser to fill, and throws for any other name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Non-Visual Graphic Frame Properties
 */
public class NonVisualGraphicFrameProperties extends ElementHandler {

    /**
     * Both fields stay null until their child appears, and a second child of the same name
     * overwrites the first.
     */
    public GraphicalObjectFrameLocking graphicFrameLocks;
    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes pAtts) {
    }

    @Override
    public ElementHandler createChild(String pName) {
        ElementHandler curHandler;
        if ("graphicFrameLocks".equals(pName)) {
            this.graphicFrameLocks = new GraphicalObjectFrameLocking();
            curHandler = this.graphicFrameLocks;
        } else if ("extLst".equals(pName)) {
            this.extLst = new ExtensionList();
            curHandler = this.extLst;
        } else {
            curHandler = null;
        }
        if (curHandler == null) {
            throw new RuntimeException(
                    "Element 'CT_NonVisualGraphicFrameProperties' sholdn't have child element '"
                            + pName + "'!");
        }
        return curHandler;
    }
}
