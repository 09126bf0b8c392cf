/*
 * Reads the six locking flags of a graphic frame (noGrp, noDrilldown, noSelect, noChangeAspect,
 * noMove, noResize) into booleans, plus an optional extLst child kept as an ExtensionList; other
 * children throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - graphical object frame locking.
 */
public class GraphicalObjectFrameLocking extends ElementHandler {

    public ExtensionList extList;

    /**
     * Each flag defaults to false and stays false when its attribute is absent.
     */
    public boolean noGroup = false;
    public boolean noDrilldown = false;
    public boolean noSelect = false;
    public boolean noChangeAspect = false;
    public boolean noMove = false;
    public boolean noResize = false;

    @Override
    public void readAttributes(Attributes attributes) {

        // Every flag follows the same rule: it is true only for "true" in any case or for "1", so
        // noGrp="1" sets noGroup, while "0" or "yes" leave it false. The attribute noGrp feeds the
        // field noGroup.
        String temp = attributes.getValue("noGrp");
        if (null != temp) {
            this.noGroup = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attributes.getValue("noDrilldown");
        if (null != temp) {
            this.noDrilldown = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attributes.getValue("noSelect");
        if (null != temp) {
            this.noSelect = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attributes.getValue("noChangeAspect");
        if (null != temp) {
            this.noChangeAspect = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attributes.getValue("noMove");
        if (null != temp) {
            this.noMove = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attributes.getValue("noResize");
        if (null != temp) {
            this.noResize = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
    }

    @Override
    public ElementHandler createChild(String name) {
        if ("extLst".equals(name)) {
            extList = new ExtensionList();
            return extList;
        }
        throw new RuntimeException("Element 'CT_GraphicalObjectFrameLocking' sholdn't have child element '" + name + "'!");
    }

}
