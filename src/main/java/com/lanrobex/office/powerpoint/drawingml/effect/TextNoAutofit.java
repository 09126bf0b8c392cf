/*
 * Marks that text is not auto-fitted: the element has no attributes to read, and any child element
 * makes createChild throw an unchecked exception.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>No Autofit</b>
 */
public class TextNoAutofit extends ElementHandler {	
	
    @Override
    public void readAttributes(Attributes atts) {
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextNoAutofit' sholdn't have child element '"+name+"'!");
    }
}
