package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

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
	 * Defaults used when the attributes are absent: pitchFamily 0 and charset 1.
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
        if (attr != null) {
            // Stores the bytes decoded from the attribute's hex text.
            this.panose = hexToBytes(attr);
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
    
    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
    
    @Override
    public ElementHandler createChild(String name) {
        // Font elements are attribute-only; any child aborts parsing.
        throw new RuntimeException("Element 'CT_TextFont' sholdn't have child element '"+name+"'!");
    }
}
