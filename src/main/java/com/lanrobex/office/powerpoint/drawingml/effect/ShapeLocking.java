/*
 * Reads eleven lock flags of a shape element from SAX attributes into public booleans, and accepts
 * only an extLst child. Parsing follows the same rule as the group locking handler. It has no
 * noUngroup flag, and adds flags for point editing, adjust handles, arrowheads, shape type and
 * text editing. Every flag defaults to false and changes only when its attribute is present.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ShapeLocking extends ElementHandler {

    public boolean noGroup = false;

    public boolean noSelect = false;

    public boolean noRotate = false;

    public boolean noChangeAspect = false;

    public boolean noMove = false;

    public boolean noResize = false;

    public boolean noEditPoints = false;

    public boolean noAdjustHandles = false;

    public boolean noChangeArrowheads = false;

    public boolean noChangeShapeType = false;

    public boolean noTextEdit = false;

    public ExtensionList extensionList;

    /**
     * Each attribute is read on its own: "true" in any case or exactly "1" gives true, and any
     * other text gives false. For example, noTextEdit="1" sets noTextEdit, noTextEdit="False"
     * clears it, and a missing attribute leaves it false. noGrp sets noGroup and noRot sets
     * noRotate; the other attribute names match their fields.
     */
    @Override
    public void readAttributes(Attributes attrs) {
        String noGroup = attrs.getValue("noGrp");
        if (noGroup != null) {
            this.noGroup = Boolean.parseBoolean(noGroup)
                    || "1".equals(noGroup);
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

        String noEditPoints = attrs.getValue("noEditPoints");
        if (noEditPoints != null) {
            this.noEditPoints = Boolean.parseBoolean(noEditPoints)
                    || "1".equals(noEditPoints);
        }

        String noAdjustHandles = attrs.getValue("noAdjustHandles");
        if (noAdjustHandles != null) {
            this.noAdjustHandles = Boolean.parseBoolean(noAdjustHandles)
                    || "1".equals(noAdjustHandles);
        }

        String noChangeArrowheads = attrs.getValue("noChangeArrowheads");
        if (noChangeArrowheads != null) {
            this.noChangeArrowheads = Boolean.parseBoolean(noChangeArrowheads)
                    || "1".equals(noChangeArrowheads);
        }

        String noChangeShapeType = attrs.getValue("noChangeShapeType");
        if (noChangeShapeType != null) {
            this.noChangeShapeType = Boolean.parseBoolean(noChangeShapeType)
                    || "1".equals(noChangeShapeType);
        }

        String noTextEdit = attrs.getValue("noTextEdit");
        if (noTextEdit != null) {
            this.noTextEdit = Boolean.parseBoolean(noTextEdit)
                    || "1".equals(noTextEdit);
        }
    }

    /**
     * A repeated extLst replaces the earlier ExtensionList.
     */
    @Override
    public ElementHandler createChild(String uri) {
        if ("extLst".equals(uri)) {
            extensionList = new ExtensionList();
            return extensionList;
        }

        // Every name other than extLst ends here with an unchecked RuntimeException rather than
        // being ignored.
        throw new RuntimeException(
                "Element 'CT_ShapeLocking' sholdn't have child element '" + uri
                        + "'!");
    }
}
