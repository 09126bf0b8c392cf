/*
 * Parses a bullet point size element, whose only content is the integer val attribute; any child
 * element is rejected.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Point Size of Bullet</b>
 */
public class TextBulletSizePoints extends ElementHandler {
    // Attributes:
    public int value; // val [Optional]
    
    @Override
    public void readAttributes(Attributes atts) {
        String attr;

        // A missing val leaves value at 0, which cannot be told apart from an explicit val of 0;
        // non-numeric text throws NumberFormatException.
        attr = atts.getValue("val");
        if (attr != null) {
            this.value = Integer.parseInt(attr);
        }
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextBulletSizePoint' sholdn't have child element '"+name+"'!");
    }
}
