/*
 * Reads the required integer val of a percentage spacing element; no children are allowed.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Percentage Spacing</b>
 */
public class TextSpacingPercent extends ElementHandler {	
	
	// Attributes:
	public int value;
	
    @Override
    public void readAttributes(Attributes atts) {
        String attr;

        // val is parsed without a null check, so a missing val makes Integer.parseInt throw
        // NumberFormatException, as does non-numeric text.
        attr = atts.getValue("val");
        this.value = Integer.parseInt(attr);
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextSpacingPercent' sholdn't have child element '"+name+"'!");
    }
}
