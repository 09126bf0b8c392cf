/*
 * Reads the required integer val of a point spacing element and rejects any child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Point Spacing</b>
 */
public class TextSpacingPoint extends ElementHandler {	
	
	// Attributes:
	public int value;
	
    @Override
    public void readAttributes(Attributes atts) {
        String attr;

        // A missing or non-numeric val throws NumberFormatException from Integer.parseInt, since
        // no null check precedes it.
        attr = atts.getValue("val");
        this.value = Integer.parseInt(attr);
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextSpacingPoint' sholdn't have child element '"+name+"'!");
    }
}
