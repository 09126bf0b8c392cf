/*
 * Holds a style reference: a required idx attribute parsed as a long, plus an optional color
 * child. The color child is stored in one of six fields by the same name-to-type mapping as
 * SolidColorFillProperties. ShapeStyle and TableBackgroundStyle create it for their line, fill and
 * effect references.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class StyleMatrixReference extends ElementHandler {

    /*
     * attrb
     */
    public long /* required */index;

    /*
     * children
     */
    public ScRgbColor2 scrgbColor;

    public SrgbColor srgbColor;

    public ScRgbColor4 hslColor;

    public ScRgbColor3 sysColor;

    public SchemeColor schemeColor;

    public ScRgbColor prstColor;

    @Override
    public void readAttributes(Attributes attrs) {
        // idx has no default. A missing value passes null to Long.parseLong, which throws
        // NumberFormatException. A sign is accepted, so "0", "3" and "-1" all parse.
        this.index = Long.parseLong(attrs.getValue("idx"));
    }

    @Override
    public ElementHandler createChild(String uri) {
        // Each known color child replaces only its own field, so a scrgbClr after a schemeClr
        // leaves both fields set.
        if ("scrgbClr".equals(uri)) {
            scrgbColor = new ScRgbColor2();
            return scrgbColor;
        } else if ("srgbClr".equals(uri)) {
            srgbColor = new SrgbColor();
            return srgbColor;
        } else if ("hslClr".equals(uri)) {
            hslColor = new ScRgbColor4();
            return hslColor;
        } else if ("sysClr".equals(uri)) {
            sysColor = new ScRgbColor3();
            return sysColor;
        } else if ("schemeClr".equals(uri)) {
            schemeColor = new SchemeColor();
            return schemeColor;
        } else if ("prstClr".equals(uri)) {
            prstColor = new ScRgbColor();
            return prstColor;
        } else {
            throw new RuntimeException(
                    "Element 'CT_StyleMatrixReference' sholdn't have child element '"
                            + uri + "'!");
        }
    }

}
