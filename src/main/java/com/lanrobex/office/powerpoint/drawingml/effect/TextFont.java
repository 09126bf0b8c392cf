/*
 * Parses a font reference into the typeface name, the panose bytes and the pitchFamily and charset
 * numbers, each overwriting a constructor default only when its attribute is present; child
 * elements are rejected.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.google.common.io.BaseEncoding;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Text Font</b>
 */
public class TextFont extends ElementHandler {
	
	public String typeface;
	public byte[] panose;
	public int pitchFamily;
	public int charset;
	
	/**
	 * An absent pitchFamily leaves 0 and an absent charset leaves 1, as set here, because
	 * readAttributes touches only attributes that are present.
	 */
	public TextFont() {
		this.pitchFamily = 0;
		this.charset = 1;
	}
	
    @Override
    public void readAttributes(Attributes atts) {
        String attr = atts.getValue("typeface");
        if (attr != null) {
            this.typeface = new String(attr);
        }
        
        attr = atts.getValue("panose");
        // Upper-casing is needed because Guava's base16 encoding decodes only the upper-case
        // alphabet; odd-length or non-hex text throws IllegalArgumentException.
        if (attr != null) {
            // Stores the bytes decoded from the attribute's hex text.
            this.panose = BaseEncoding.base16().decode(attr.toUpperCase());
        }
        
        attr = atts.getValue("pitchFamily");
        if (attr != null) {
            this.pitchFamily = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("charset");
        if (attr != null) {
            this.charset= Integer.parseInt(attr);
        }
    }
    
    @Override
    public ElementHandler createChild(String name) {
        throw new RuntimeException("Element 'CT_TextFont' sholdn't have child element '"+name+"'!");
    }
}
