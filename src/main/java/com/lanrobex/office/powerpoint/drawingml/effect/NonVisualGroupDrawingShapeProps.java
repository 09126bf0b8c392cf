/*
 * Builds non-visual group shape properties from children only. A grpSpLocks child becomes a
 * GroupLocking and an extLst child an ExtensionList, each kept in its field and returned to the
 * parser; no attributes are read.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Non-Visual Group Drawing Shape Properties
 */
public class NonVisualGroupDrawingShapeProps extends ElementHandler {

    public GroupLocking grpSpLocks;
    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes pAtts) {
    }

    @Override
    public ElementHandler createChild(String pName) {
        ElementHandler curHandler;
        if ("grpSpLocks".equals(pName)) {
            this.grpSpLocks = new GroupLocking();
            curHandler = this.grpSpLocks;
        } else if ("extLst".equals(pName)) {
            this.extLst = new ExtensionList();
            curHandler = this.extLst;
        } else {
            curHandler = null;
        }
        // Names are compared without any namespace, and any other name throws a RuntimeException
        // that includes the rejected element name.
        if (curHandler == null) {
            throw new RuntimeException(
                    "Element 'CT_NonVisualGroupDrawingShapeProps' sholdn't have child element '"
                            + pName + "'!");
        }
        return curHandler;
    }
}
