/*
 * Handles a content-part locking element: readAttributes turns up to ten optional lock attributes
 * into boolean flags, and createChild accepts only an extLst child in the 2010 drawing namespace.
 * That child's ExtensionList handler is stored and returned for the parser to fill. Flags start
 * false and are overwritten only for attributes actually present.
 */
package com.lanrobex.office.powerpoint.d.b.lock;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ExtensionList;

import org.xml.sax.Attributes;

/**
 * CT_ContentPartLocking
 */
public class ContentPartLocking extends ElementHandler {

    /**
     * Set only when an extLst child is created and stays null otherwise; a second extLst replaces
     * the first.
     */
    public ExtensionList extLst;
    public boolean noGroup;
    public boolean noSelect;
    public boolean noRotate;
    public boolean noChangeAspect;
    public boolean noMove;
    public boolean noResize;
    public boolean noEditPoints;
    public boolean noAdjustHandles;
    public boolean noChangeArrowheads;
    public boolean noChangeShapeType;

    /**
     * All ten flags default to false, so an attribute left out of the element means that lock is
     * off.
     */
    public ContentPartLocking() {
        noGroup = false;
        noSelect = false;
        noRotate = false;
        noChangeAspect = false;
        noMove = false;
        noResize = false;
        noEditPoints = false;
        noAdjustHandles = false;
        noChangeArrowheads = false;
        noChangeShapeType = false;
    }

    @Override
    public void readAttributes(Attributes pAtts) {
        String temppNoGrp;
        if ((temppNoGrp = pAtts.getValue("", "noGrp")) != null) {
            // The XML attribute is spelled noGrp although the field is noGroup, and the same holds
            // for noRot and noRotate.
            this.noGroup = Boolean.parseBoolean(temppNoGrp)
                    || "1".equals(temppNoGrp);
        }
        String temppNoSelect;
        if ((temppNoSelect = pAtts.getValue("", "noSelect")) != null) {
            this.noSelect = Boolean.parseBoolean(temppNoSelect)
                    || "1".equals(temppNoSelect);
        }
        String temppNoRot;
        if ((temppNoRot = pAtts.getValue("", "noRot")) != null) {
            this.noRotate = Boolean.parseBoolean(temppNoRot)
                    || "1".equals(temppNoRot);
        }
        String temppNoChangeAspect;
        if ((temppNoChangeAspect = pAtts.getValue("", "noChangeAspect")) != null) {
            this.noChangeAspect = Boolean.parseBoolean(temppNoChangeAspect)
                    || "1".equals(temppNoChangeAspect);
        }
        String temppNoMove;
        if ((temppNoMove = pAtts.getValue("", "noMove")) != null) {
            this.noMove = Boolean.parseBoolean(temppNoMove)
                    || "1".equals(temppNoMove);
        }
        String temppNoResize;
        if ((temppNoResize = pAtts.getValue("", "noResize")) != null) {
            this.noResize = Boolean.parseBoolean(temppNoResize)
                    || "1".equals(temppNoResize);
        }
        String temppNoEditPoints;
        if ((temppNoEditPoints = pAtts.getValue("", "noEditPoints")) != null) {
            this.noEditPoints = Boolean.parseBoolean(temppNoEditPoints)
                    || "1".equals(temppNoEditPoints);
        }
        String temppNoAdjustHandles;
        if ((temppNoAdjustHandles = pAtts.getValue("", "noAdjustHandles")) != null) {
            this.noAdjustHandles = Boolean.parseBoolean(temppNoAdjustHandles)
                    || "1".equals(temppNoAdjustHandles);
        }
        String temppNoChangeArrowheads;
        if ((temppNoChangeArrowheads = pAtts.getValue("",
                "noChangeArrowheads")) != null) {
            this.noChangeArrowheads = Boolean
                    .parseBoolean(temppNoChangeArrowheads)
                    || "1".equals(temppNoChangeArrowheads);
        }
        String temppNoChangeShapeType;
        if ((temppNoChangeShapeType = pAtts
                .getValue("", "noChangeShapeType")) != null) {
            this.noChangeShapeType = Boolean
                    .parseBoolean(temppNoChangeShapeType)
                    || "1".equals(temppNoChangeShapeType);
        }
    }

    @Override
    public ElementHandler createChild(String pUri, String pName) {
        ElementHandler curHandler;
        if ("extLst".equals(pName)
                && matchesNamespace(
                "http://schemas.microsoft.com/office/drawing/2010/main",
                pUri)) {
            this.extLst = new ExtensionList();
            curHandler = this.extLst;
        } else {
            curHandler = null;
        }
        if (curHandler == null) {
            throw new RuntimeException(
                    "Element 'CT_ContentPartLocking' sholdn't have child element '"
                            + pName + "'!");
        }
        return curHandler;
    }

    @Override
    public ElementHandler createChild(String pName) {
        return createChild(null, pName);
    }
}
