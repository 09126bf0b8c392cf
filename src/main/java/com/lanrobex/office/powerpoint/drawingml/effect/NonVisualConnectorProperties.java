/*
 * Builds non-visual connector properties. createChild creates a ConnectorLocking for cxnSpLocks, a
 * Connection for stCxn or endCxn, or an ExtensionList for extLst. The new handler is stored and
 * returned so the parser can fill it, and no attributes are read.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Non-Visual Connector Properties
 * <p/>
 * This element specifies all non-visual connector properties for the connector specified.
 */
public class NonVisualConnectorProperties extends ElementHandler {

    public ConnectorLocking cxnSpLocks;
    /**
     * stCxn and endCxn share the Connection type and differ only in which child name created them;
     * either stays null if its child is absent.
     */
    public Connection stCxn;
    public Connection endCxn;
    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes pAtts) {
    }

    @Override
    public ElementHandler createChild(String pName) {
        ElementHandler curHandler;
        if ("cxnSpLocks".equals(pName)) {
            this.cxnSpLocks = new ConnectorLocking();
            curHandler = this.cxnSpLocks;
        } else if ("stCxn".equals(pName)) {
            this.stCxn = new Connection();
            curHandler = this.stCxn;
        } else if ("endCxn".equals(pName)) {
            this.endCxn = new Connection();
            curHandler = this.endCxn;
        } else if ("extLst".equals(pName)) {
            this.extLst = new ExtensionList();
            curHandler = this.extLst;
        } else {
            curHandler = null;
        }
        if (curHandler == null) {
            throw new RuntimeException(
                    "Element 'CT_NonVisualConnectorProperties' sholdn't have child element '"
                            + pName + "'!");
        }
        return curHandler;
    }
}
