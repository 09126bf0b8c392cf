/*
 * Marks that the bullet follows the text typeface: the element carries no attributes, so
 * readAttributes ignores its input, and any child makes createChild throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Follow Text of Bullet Typeface</b>
 */
public class TextBulletTypefaceFollowText extends ElementHandler {
    
    @Override
    public void readAttributes(Attributes atts) {
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextBulletTypefaceFollowText' sholdn't have child element '"+name+"'!");
    }
}
