/*
 * Records which color child a solid fill element contains, with one field per color kind; only
 * fields for children that were seen are non-null. The element takes no attributes, and its child
 * mapping matches StyleMatrixReference name for name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SolidColorFillProperties extends ElementHandler {

    public ScRgbColor2 scrgbColor;

    public SrgbColor srgbColor;

    public ScRgbColor4 hslColor;

    public ScRgbColor3 sysColor;

    public SchemeColor schemeColor;

    public ScRgbColor prstColor;

    @Override
    public void readAttributes(Attributes attrs) {
    }

    @Override
    public ElementHandler createChild(String uri) {
        // The mapping is by child name: srgbClr makes SrgbColor and schemeClr makes SchemeColor,
        // while scrgbClr, hslClr, sysClr and prstClr make ScRgbColor2, ScRgbColor4, ScRgbColor3
        // and ScRgbColor. No field is cleared when another is set, so two different color children
        // both stay stored.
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
                    "Element 'CT_SolidColorFillProperties' sholdn't have child element '"
                            + uri + "'!");
        }
    }

}
