/*
 * Parses a text field element: readAttributes takes the required id and the optional type
 * attribute, and createChild builds handlers for its run properties, paragraph properties and text
 * children, keeping the last of each.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

/**
 * <b>Text Field</b>
 */
public class TextField extends ElementHandler {	
	// Attributes:
	public String id; //  [Required]
	public String type; //  [Optional]
	
	// Child Elements:
	public TextCharacterProperties runProps; //  [0..1]
	public TextParagraphProperties paraProps; //  [0..1]
	public StringType text; //  [Optional]
	
    @Override
    public void readAttributes(Attributes atts) {
        String attr;

        // id is read without a null check, so a field missing it fails with NullPointerException
        // in the String constructor.
        attr = atts.getValue("id");
        this.id = new String(attr);

        attr = atts.getValue("type");
        if (attr != null) {
            this.type = new String(attr);
        }
    }
    
    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child;
        // rPr and pPr reuse the character and paragraph property handlers, so fields share their
        // parsing rules and defaults with ordinary runs and paragraphs.
        if ("rPr".equals(name)) {
        	runProps = new TextCharacterProperties();
            child = runProps;
        }
        else if ("pPr".equals(name)) {
        	paraProps = new TextParagraphProperties();
            child = paraProps;
        }
        else if ("t".equals(name)) {
        	text = new StringType();
            child = text;
        }
        else {
            throw new RuntimeException("Element 'CT_TextField' sholdn't have child element '"+name+"'!");
        }
        return child;
    }
}
