/*
 * Handles ink content-part non-visual properties: readAttributes reads the isComment flag.
 * createChild builds a ContentPartLocking for a cpLocks child or an ExtensionList for an extLst
 * child, and both must be in the 2010 drawing namespace. Each handler is stored in its field
 * before being returned for the parser to populate.
 */
package com.lanrobex.office.powerpoint.d.b.lock;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ExtensionList;

import org.xml.sax.Attributes;

/**
 * CT_NonVisualInkContentPartProperties
 */
public class NonVisualInkContentPartProperties extends ElementHandler {

    public ContentPartLocking cpLocks;
    public ExtensionList extLst;
    public boolean isComment;

    public NonVisualInkContentPartProperties() {
        // Unlike the locking flags, isComment defaults to true, so an element without the
        // attribute counts as a comment. Only an explicit value other than "true" or "1" turns it
        // off; for example, isComment="0" gives false.
        isComment = true;
    }

    @Override
    public void readAttributes(Attributes pAtts) {
        String temppIsComment;
        if ((temppIsComment = pAtts.getValue("", "isComment")) != null) {
            this.isComment = Boolean.parseBoolean(temppIsComment)
                    || "1".equals(temppIsComment);
        }
    }

    @Override
    public ElementHandler createChild(String pUri, String pName) {
        ElementHandler curHandler;
        if ("cpLocks".equals(pName)
                && matchesNamespace(
                "http://schemas.microsoft.com/office/drawing/2010/main",
                pUri)) {
            this.cpLocks = new ContentPartLocking();
            curHandler = this.cpLocks;
        } else if ("extLst".equals(pName)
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
                    "Element 'CT_NonVisualInkContentPartProperties' sholdn't have child element '"
                            + pName + "'!");
        }
        return curHandler;
    }

    @Override
    public ElementHandler createChild(String pName) {
        return createChild(null, pName);
    }
}
