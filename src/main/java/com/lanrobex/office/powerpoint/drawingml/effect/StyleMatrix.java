/*
 * Collects a style matrix: an optional name attribute and four style lists for fill, line, effect
 * and background fill. Each list is created when its child element is met and kept in its own
 * field. Unknown children throw an unchecked RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class StyleMatrix extends ElementHandler {

    /*
     * attrb
     */
    public String name;

    /*
     * children
     */
    public FillStyleList fillStyleList;

    public LineStyleList lnStyleList;

    public EffectStyleList effectStyleList;

    public BackgroundFillStyleList bgFillStyleList;

    @Override
    public void readAttributes(Attributes attrs) {
        // name is optional and stays null when missing; when present, the text is copied
        // unchanged.
        String name = attrs.getValue("name");
        if (name != null) {
            this.name = new String(name);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        // Each list child creates a new handler. A second fillStyleLst, for example, replaces the
        // field's earlier handler, so only the later content stays reachable from here.
        if ("fillStyleLst".equals(uri)) {
            fillStyleList = new FillStyleList();
            return fillStyleList;
        } else if ("lnStyleLst".equals(uri)) {
            lnStyleList = new LineStyleList();
            return lnStyleList;
        } else if ("effectStyleLst".equals(uri)) {
            effectStyleList = new EffectStyleList();
            return effectStyleList;
        } else if ("bgFillStyleLst".equals(uri)) {
            bgFillStyleList = new BackgroundFillStyleList();
            return bgFillStyleList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_StyleMatrix' sholdn't have child element '"
                            + uri + "'!");
        }
    }

}
