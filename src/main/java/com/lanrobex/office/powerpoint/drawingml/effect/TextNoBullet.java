/*
 * Marks a paragraph as having no bullet; readAttributes reads nothing, and createChild rejects
 * every child name with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>No Bullet</b>
 */
public class TextNoBullet extends ElementHandler {	
    
    @Override
    public void readAttributes(Attributes atts) {
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextNoBullet' sholdn't have child element '"+name+"'!");
    }
}
