/*
 * Parses one paragraph: paragraph properties, an ordered list of run-like children,
 * end-of-paragraph run properties and an optional math object. Regular runs, line breaks and
 * fields all go into the single runs list in the order they appear, so consumers must check each
 * entry's type. The other children sit in their own fields, where a repeat replaces the earlier
 * one.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.math.OfficeMath;

/**
 * <b>Text Paragraphs</b>
 */
public class TextParagraph extends ElementHandler {	
	
	// Child Elements:
	public TextParagraphProperties paraProps; //  [0..1]
	public List runs;
	public TextCharacterProperties endRunProps; //  [0..1]
	public OfficeMath math; //  [Optional]
	
	public TextParagraph() {
		// The list is created up front, so a paragraph with no runs yields an empty list rather
		// than null.
		this.runs = new ArrayList();
	}
	
    @Override
    public void readAttributes(Attributes atts) {
    }
    
    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child;
        if ("pPr".equals(name)) {
        	paraProps = new TextParagraphProperties();
            child = paraProps;
        }
        else if ("r".equals(name)) {
        	child = new RegularTextRun();
        	runs.add(child);
        }
        else if ("br".equals(name)) {
        	child = new TextLineBreak();
        	runs.add(child);
        }
        else if ("fld".equals(name)) {
        	child = new TextField();
        	runs.add(child);
        }
        else if ("endParaRPr".equals(name)) {
        	endRunProps = new TextCharacterProperties();
            child = endRunProps;
        }
        else if ("m".equals(name)) {
            math = new OfficeMath();
            child = math;
        }
        else {
            throw new RuntimeException("Element 'CT_TextParagraph' sholdn't have child element '"+name+"'!");
        }
        return child;
    }
}
