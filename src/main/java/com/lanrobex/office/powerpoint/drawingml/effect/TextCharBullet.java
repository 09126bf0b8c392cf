/*
 * Captures the character of a character bullet from its char attribute and rejects any child
 * element.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Character Bullet</b>
 */
public class TextCharBullet extends ElementHandler {	
	
	/* which character to use */
	public String character;
    
    @Override
    public void readAttributes(Attributes atts) {
        // char is read without a null check, so an element lacking it makes new String(null) throw
        // NullPointerException.
        String attr = atts.getValue("char");
        this.character = new String(attr);
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextCharBullet' sholdn't have child element '"+name+"'!");
    }
}
