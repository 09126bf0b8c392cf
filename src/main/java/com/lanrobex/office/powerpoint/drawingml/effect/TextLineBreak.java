/*
 * Represents a line break inside a paragraph; it has no attributes, accepts only an optional rPr
 * child parsed into run properties, and rejects anything else. A second rPr replaces the first.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Text Line Break</b>
 */
public class TextLineBreak extends ElementHandler {	
	
	// Child Elements:
	public TextCharacterProperties runProps; //  [0..1]
	
    @Override
    public void readAttributes(Attributes atts) {
    }
    
    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child;
        if ("rPr".equals(name)) {
        	runProps = new TextCharacterProperties();
            child = runProps;
        }
        else {
            throw new RuntimeException("Element 'CT_TextLineBreak' sholdn't have child element '"+name+"'!");
        }
        return child;
    }
}
