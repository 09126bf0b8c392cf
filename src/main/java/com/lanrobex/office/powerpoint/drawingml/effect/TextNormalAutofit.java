/*
 * Reads the fontScale and lnSpcReduction integers of a normal autofit element, starting from
 * constructor defaults and overwriting only the attributes present; children are rejected.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Normal Autofit</b>
 */
public class TextNormalAutofit extends ElementHandler {	
	
	// Attributes:
	public int fontScale; // [Optional]
	public int lineSpacingReduction; // lnSpcReduction [Optional]
	
    /**
     * fontScale starts at 100000 rather than 0, so an element without fontScale keeps that value;
     * lnSpcReduction starts at 0.
     */
    public TextNormalAutofit() {
        this.fontScale = 100000;
        this.lineSpacingReduction = 0;
    }

    @Override
    public void readAttributes(Attributes atts) {
        String attr;

        // Non-integer text, e.g. one with a percent sign, makes Integer.parseInt throw
        // NumberFormatException.
        attr = atts.getValue("fontScale");
        if (attr != null) {
            this.fontScale = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("lnSpcReduction");
        if (attr != null) {
            this.lineSpacingReduction = Integer.parseInt(attr);
        }
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextNormalAutofit' sholdn't have child element '"+name+"'!");
    }
}
