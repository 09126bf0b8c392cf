/*
 * Holds a list style: default paragraph properties, one set per outline level from 1 to 9, and an
 * extension list. createChild maps each element name to its own field and returns a fresh
 * TextParagraphProperties for it, so all ten paragraph entries are parsed by the same handler type
 * and differ only by slot. The element has no attributes. Levels absent from the input stay null,
 * and nothing here copies defaults into missing levels.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Text List Style</b>
 */
public class TextListStyle extends ElementHandler {	
	
	// Child Elements:
	public TextParagraphProperties defaultParaProps; //  [0..1]
	public TextParagraphProperties level1ParaProps; //  [0..1]
	public TextParagraphProperties level2ParaProps; //  [0..1]
	public TextParagraphProperties level3ParaProps; //  [0..1]
	public TextParagraphProperties level4ParaProps; //  [0..1]
	public TextParagraphProperties level5ParaProps; //  [0..1]
	public TextParagraphProperties level6ParaProps; //  [0..1]
	public TextParagraphProperties level7ParaProps; //  [0..1]
	public TextParagraphProperties level8ParaProps; //  [0..1]
	public TextParagraphProperties level9ParaProps; //  [0..1]
	public ExtensionList extList; //  [0..1]
	
    @Override
    public void readAttributes(Attributes atts) {
    }
    
    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child;
        // The level digit in each name selects the field directly, e.g. lvl3pPr fills
        // level3ParaProps; names are compared exactly, so lvl10pPr or LVL1PPR do not match and
        // throw. Repeating a name replaces the earlier handler.
        if ("defPPr".equals(name)) {
        	defaultParaProps = new TextParagraphProperties();
            child = defaultParaProps;
        }
        else if ("lvl1pPr".equals(name)) {
        	level1ParaProps = new TextParagraphProperties();
            child = level1ParaProps;
        }
        else if ("lvl2pPr".equals(name)) {
        	level2ParaProps = new TextParagraphProperties();
            child = level2ParaProps;
        }
        else if ("lvl3pPr".equals(name)) {
        	level3ParaProps = new TextParagraphProperties();
            child = level3ParaProps;
        }
        else if ("lvl4pPr".equals(name)) {
        	level4ParaProps = new TextParagraphProperties();
            child = level4ParaProps;
        }
        else if ("lvl5pPr".equals(name)) {
        	level5ParaProps = new TextParagraphProperties();
            child = level5ParaProps;
        }
        else if ("lvl6pPr".equals(name)) {
        	level6ParaProps = new TextParagraphProperties();
            child = level6ParaProps;
        }
        else if ("lvl7pPr".equals(name)) {
        	level7ParaProps = new TextParagraphProperties();
            child = level7ParaProps;
        }
        else if ("lvl8pPr".equals(name)) {
        	level8ParaProps = new TextParagraphProperties();
            child = level8ParaProps;
        }
        else if ("lvl9pPr".equals(name)) {
        	level9ParaProps = new TextParagraphProperties();
            child = level9ParaProps;
        }
        else if ("extLst".equals(name)) {
            extList = new ExtensionList();
            child = extList;
        }
        else {
            throw new RuntimeException("Element 'CT_TextListStyle' sholdn't have child element '"+name+"'!");
        }
        return child;
    }
}
