/*
 * Reads the lock flags of a group element from SAX attributes into public booleans, and accepts
 * only an extLst child. Each flag starts false and changes only when its attribute is present, so
 * a missing attribute leaves that lock off. Results are kept in public fields with no getters, and
 * createChild is handed the child element's name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class GroupLocking extends ElementHandler {

    /*
     * attrb
     */
    public boolean noGroup = false;
    /*
     * attrb
     */
    public boolean noUngroup = false;
    /*
     * attrb
     */
    public boolean noSelect = false;
    /*
     * attrb
     */
    public boolean noRotate = false;
    /*
     * attrb
     */
    public boolean noChangeAspect = false;
    /*
     * attrb
     */
    public boolean noMove = false;
    /*
     * attrb
     */
    public boolean noResize = false;

    /*
     * children
     */
    public ExtensionList extensionList;

    /**
     * An attribute counts as true when Boolean.parseBoolean matches "true" in any case or the text
     * is exactly "1". For example, "TRUE" and "1" give true, while "0", "yes" and "" give false.
     * Attribute names can differ from field names: noGrp sets noGroup, noUngrp sets noUngroup and
     * noRot sets noRotate.
     */
    @Override
    public void readAttributes(Attributes attrs) {
        String noGroup = attrs.getValue("noGrp");
        if (noGroup != null) {
            this.noGroup = Boolean.parseBoolean(noGroup)
                    || "1".equals(noGroup);
        }
        String noUngroup = attrs.getValue("noUngrp");
        if (noUngroup != null) {
            this.noUngroup = Boolean.parseBoolean(noUngroup)
                    || "1".equals(noUngroup);
        }
        String noSelect = attrs.getValue("noSelect");
        if (noSelect != null) {
            this.noSelect = Boolean.parseBoolean(noSelect)
                    || "1".equals(noSelect);
        }
        String noRotate = attrs.getValue("noRot");
        if (noRotate != null) {
            this.noRotate = Boolean.parseBoolean(noRotate)
                    || "1".equals(noRotate);
        }
        String noChangeAspect = attrs.getValue("noChangeAspect");
        if (noChangeAspect != null) {
            this.noChangeAspect = Boolean.parseBoolean(noChangeAspect)
                    || "1".equals(noChangeAspect);
        }
        String noMove = attrs.getValue("noMove");
        if (noMove != null) {
            this.noMove = Boolean.parseBoolean(noMove) || "1".equals(noMove);
        }
        String noResize = attrs.getValue("noResize");
        if (noResize != null) {
            this.noResize = Boolean.parseBoolean(noResize)
                    || "1".equals(noResize);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        // A second extLst child replaces the earlier ExtensionList in the field. Any other name
        // throws an unchecked RuntimeException, so unknown children are never skipped.
        if ("extLst".equals(uri)) {
            extensionList = new ExtensionList();
            return extensionList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_GroupLocking' sholdn't have child element '"
                            + uri + "'!");
        }
    }
}
