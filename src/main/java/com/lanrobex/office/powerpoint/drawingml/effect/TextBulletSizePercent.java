/*
 * Reads the val attribute of a bullet size percentage element into an int; the element accepts no
 * children.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Percentage of Following Text (Bullet)</b>
 */
public class TextBulletSizePercent extends ElementHandler {
    // Attributes:
    public int value; // val [Optional]
    
    @Override
    public void readAttributes(Attributes atts) {
        String attr;

        // Without val the value stays 0; a non-integer val such as 50.5 makes Integer.parseInt
        // throw NumberFormatException.
        attr = atts.getValue("val");
        if (attr != null) {
            this.value = Integer.parseInt(attr);
        }
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextBulletSizePercent' sholdn't have child element '"+name+"'!");
    }
}
