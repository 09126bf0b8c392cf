/*
 * Holds a table background as up to four children: a direct fill or a fill reference, and a direct
 * effect or an effect reference. Both references use StyleMatrixReference, so the child name alone
 * decides the field. The element has no attributes.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TableBackgroundStyle extends ElementHandler {

    /*
     * children
     */
    public FillProperties fill;

    public StyleMatrixReference fillReference;// CT_StyleMatrixReference

    public EffectProperties effect;

    public StyleMatrixReference effectReference;// CT_StyleMatrixReference

    @Override
    public void readAttributes(Attributes attrs) {
    }

    @Override
    public ElementHandler createChild(String uri) {
        // No check stops a direct fill and a fillRef from both being stored. A repeated name
        // replaces its field, and any other name throws an unchecked RuntimeException.
        if ("fill".equals(uri)) {
            fill = new FillProperties();
            return fill;
        } else if ("fillRef".equals(uri)) {
            fillReference = new StyleMatrixReference();
            return fillReference;
        } else if ("effect".equals(uri)) {
            effect = new EffectProperties();
            return effect;
        } else if ("effectRef".equals(uri)) {
            effectReference = new StyleMatrixReference();
            return effectReference;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TableBackgroundStyle' sholdn't have child element '"
                            + uri + "'!");
        }
    }
}
