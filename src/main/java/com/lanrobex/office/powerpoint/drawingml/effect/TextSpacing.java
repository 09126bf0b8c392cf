/*
 * Wraps a spacing value given either as a percentage or in points: createChild builds a
 * TextSpacingPercent for spcPct or a TextSpacingPoint for spcPts and keeps it in its own field.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Text Spacing</b>
 */
public class TextSpacing extends ElementHandler {	

	// Child Elements:
	public TextSpacingPercent percentSpacing; // spcPct [0..1]
	public TextSpacingPoint pointSpacing; // spcPts [0..1]
	
    @Override
    public void readAttributes(Attributes atts) {
    }
    
    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child;
        // Both fields can be set if both children appear, and a repeated child replaces the
        // earlier handler, so readers should check which field is non-null.
        if ("spcPct".equals(name)) {
        	percentSpacing = new TextSpacingPercent();
            child = percentSpacing;
        }
        else if ("spcPts".equals(name)) {
        	pointSpacing = new TextSpacingPoint();
            child = pointSpacing;
        }
        else {
            throw new RuntimeException("Element 'CT_TextSpacing' sholdn't have child element '"+name+"'!");
        }
        return child;
    }
}
