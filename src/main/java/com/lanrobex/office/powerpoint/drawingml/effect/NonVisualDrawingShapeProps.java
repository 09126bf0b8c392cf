/*
 * Reads non-visual shape properties: the txBox flag comes from attributes. Through createChild, a
 * spLocks child becomes a ShapeLocking and an extLst child an ExtensionList, each stored in its
 * field and returned for the parser to fill.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Non-Visual Drawing Shape Properties
 */
public class NonVisualDrawingShapeProps extends ElementHandler {

    public ShapeLocking spLocks;
    public ExtensionList extLst;
    public boolean txBox;

    public NonVisualDrawingShapeProps() {
        txBox = false;
    }

    @Override
    public void readAttributes(Attributes pAtts) {
        String tempTxBox;
        if ((tempTxBox = pAtts.getValue("txBox")) != null) {
            // txBox stays false when the attribute is absent. "1" or "true" in any case sets it,
            // and any other text such as "0" clears it.
            this.txBox = Boolean.parseBoolean(tempTxBox) || "1".equals(tempTxBox);
        }
    }

    @Override
    public ElementHandler createChild(String pName) {
        ElementHandler curHandler;
        if ("spLocks".equals(pName)) {
            this.spLocks = new ShapeLocking();
            curHandler = this.spLocks;
        } else if ("extLst".equals(pName)) {
            this.extLst = new ExtensionList();
            curHandler = this.extLst;
        } else {
            curHandler = null;
        }
        // Any other child name throws, and a repeated spLocks replaces the earlier handler.
        if (curHandler == null) {
            throw new RuntimeException(
                    "Element 'CT_NonVisualDrawingShapeProps' sholdn't have child element '" + pName
                            + "'!");
        }
        return curHandler;
    }
}
