/*
 * Builds a notes master from common slide data, a color mapping, header and footer settings, a
 * text list style for notes and a modifiable extension list. It reads no attributes. createChild
 * makes a new handler per child, stores it in its field and returns it. Repeated children
 * overwrite the earlier handler, missing ones leave the field null, and other names throw.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorMapping;
import com.lanrobex.office.powerpoint.drawingml.effect.TextListStyle;

import org.xml.sax.Attributes;

public class NotesMaster extends ElementHandler {
    // Child elements
    public CommonSlideData commonSlideData;
    public ColorMapping colorMap;
    public HeaderFooter headerFooter;
    public TextListStyle notesStyle;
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
        } else if ("notesStyle".equals(uri)) {
            // notesStyle is parsed with the general TextListStyle handler, and nothing here sets
            // it apart from other text list styles.
            notesStyle = new TextListStyle();
            child = notesStyle;
        } else if ("extLst".equals(uri)) {
            extList = new ExtensionListModify();
            child = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_NotesMaster' sholdn't have child element '"
                            + uri + "'!");
        }
        return child;
    }

}
