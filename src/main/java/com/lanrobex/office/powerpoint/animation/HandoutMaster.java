/*
 * Builds a handout master from up to four kinds of child: common slide data, a color mapping,
 * header and footer settings, and a modifiable extension list. createChild stores each new handler
 * in its field and returns the same object. A repeated child replaces the earlier handler, and any
 * other name throws. No attributes are read, and fields stay null for children that never appear.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorMapping;

import org.xml.sax.Attributes;

public class HandoutMaster extends ElementHandler {
    // Child elements
    public CommonSlideData commonSlideData;
    public ColorMapping colorMap;
    public HeaderFooter headerFooter;
    public ExtensionListModify extList;

    // Attributes
    // None

    @Override
    public void readAttributes(Attributes attrs) {

    }

    @Override
    public ElementHandler createChild(String uri) {
        ElementHandler child = null;
        if ("cSld".equals(uri)) {
            commonSlideData = new CommonSlideData();
            child = commonSlideData;
        } else if ("clrMap".equals(uri)) {
            colorMap = new ColorMapping();
            child = colorMap;
        } else if ("hf".equals(uri)) {
            headerFooter = new HeaderFooter();
            child = headerFooter;
        } else if ("extLst".equals(uri)) {
            extList = new ExtensionListModify();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_HandoutMaster' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
