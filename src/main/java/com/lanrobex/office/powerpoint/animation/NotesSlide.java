/*
 * Builds a notes slide from common slide data, a color mapping override and a modifiable extension
 * list, and reads the showMasterSp and showMasterPhAnim flags. createChild stores each new handler
 * in its field and returns that same object. A repeated child replaces the earlier handler, and
 * other names throw.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorMappingOverride;

import org.xml.sax.Attributes;

public class NotesSlide extends ElementHandler {
    // Child Element
    public CommonSlideData commonSlideData;
    public ColorMappingOverride colorMapOverride;
    public ExtensionListModify extList;

    // Attribute
    public boolean showMasterShapes = true;
    public boolean showMasterPhAnim = true;

    @Override
    public void readAttributes(Attributes attrs) {
        // Both flags start true, so leaving an attribute out keeps true. "1" or "true" in any case
        // keep it true, while "0", "false" or any other text set it false.
        String value = attrs.getValue("showMasterSp");
        if (value != null) {
            showMasterShapes = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }
        value = attrs.getValue("showMasterPhAnim");
        if (value != null) {
            showMasterPhAnim = Boolean.parseBoolean(value)
                    || "1".equals(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("cSld".equals(uri)) {
            commonSlideData = new CommonSlideData();
            child = commonSlideData;
        } else if ("clrMapOvr".equals(uri)) {
            // clrMapOvr is parsed as a ColorMappingOverride, whereas the master handlers take a
            // plain ColorMapping under clrMap.
            colorMapOverride = new ColorMappingOverride();
            child = colorMapOverride;
        } else if ("extLst".equals(uri)) {
            extList = new ExtensionListModify();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_NotesSlide' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }
}
