/*
 * Marks that the shape is resized to fit its text; the element has no attributes, so
 * readAttributes does nothing, and createChild rejects every child name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Shape Autofit</b>
 */
public class TextShapeAutofit extends ElementHandler {	
	
    @Override
    public void readAttributes(Attributes atts) {
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextShapeAutofit' sholdn't have child element '"+name+"'!");
    }
}
