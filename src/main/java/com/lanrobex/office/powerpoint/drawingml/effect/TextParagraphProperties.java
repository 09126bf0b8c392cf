/*
 * Collects paragraph formatting: readAttributes parses margins, level, indent, alignment, tab size
 * and line-break flags, and createChild builds a handler for each spacing, bullet, tab-stop,
 * default-run-properties and extension child, storing it in its own field and returning it. The
 * same type parses list style levels, paragraph pPr elements and field pPr elements. Bullet
 * children are independent fields, so the color, size, typeface and kind of a bullet can each be
 * set or left null separately.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Text Paragraph Properties</b>
 */
public class TextParagraphProperties extends ElementHandler {	
	
	// Attributes:
	public Integer marginLeft; // marL [Optional]
	/**
	 * marR, lvl and defTabSz are plain ints, so an explicit 0 and an absent attribute look alike,
	 * whereas marginLeft and indent can be told apart by null.
	 */
	public int marginRight; // marR [Optional]
	/**
	 * lvl is stored as parsed with no range check, so values beyond the nine levels held by
	 * TextListStyle are accepted.
	 */
	public int level; // lvl [Optional]
	public Integer indent; // [Optional]
	public String alignment; // algn [Optional]
	public int defaultTabSize; // defTabSz [Optional]
	public boolean rightToLeft; // rtl [Optional]
	public boolean eaLineBreak; // eaLnBrk [Optional]
	public String fontAlignment; // fontAlgn [Optional]
	public boolean latinLineBreak; // latinLnBrk [Optional]
	public boolean hangingPunctuation; // hangingPunct [Optional]
	
	// Child Elements:
	public TextSpacing lineSpacing; // lnSpc [0..1]
	public TextSpacing spaceBefore; // spcBef [0..1]
	public TextSpacing spaceAfter; // spcAft [0..1]
	public TextBulletColorFollowText bulletColorText; // buClrTx [0..1]
	public Color2 bulletColor; // buClr [0..1]
	public TextBulletSizeFollowText bulletSizeText; // buSzTx [0..1]
	public TextBulletSizePercent bulletSizePercent; // buSzPct [0..1]
	public TextBulletSizePoints bulletSizePoints; // buSzPts [0..1]
	public TextBulletTypefaceFollowText bulletFontText; // buFontTx [0..1]
	public TextFont bulletFont; // buFont [0..1]
	public TextNoBullet bulletNone; // buNone [0..1]
	public TextAutonumberBullet bulletAutoNum; // buAutoNum [0..1]
	public TextCharBullet bulletChar; // buChar [0..1]
	public TextBlipBullet bulletBlip; // buBlip [0..1]
	public TextTabStopList tabList; // tabLst [0..1]
	public TextCharacterProperties defaultRunProps; // defRPr [0..1]
	public ExtensionList extList; //  [0..1]
	
    /**
     * Absent attributes leave ints at 0 (marL and indent null), booleans false and strings null; booleans accept "true"
     * or "1".
     */
    @Override
    public void readAttributes(Attributes atts) {
        String attr;

        // Integer.parseInt's result is autoboxed into the Integer field; a non-numeric value
        // throws NumberFormatException before later attributes such as lvl are read.
        attr = atts.getValue("marL");
        if (attr != null) {
            this.marginLeft = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("marR");
        if (attr != null) {
            this.marginRight = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("lvl");
        if (attr != null) {
            this.level = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("indent");
        if (attr != null) {
            this.indent = Integer.parseInt(attr);
        }
        
        // algn and fontAlgn are kept as raw text, with no check of allowed values.
        attr = atts.getValue("algn");
        if (attr != null) {
            this.alignment = new String(attr);
        }
        
        attr = atts.getValue("defTabSz");
        if (attr != null) {
            this.defaultTabSize = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("rtl");
        if (attr != null) {
            this.rightToLeft = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        attr = atts.getValue("eaLnBrk");
        if (attr != null) {
            this.eaLineBreak = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        attr = atts.getValue("fontAlgn");
        if (attr != null) {
            this.fontAlignment = new String(attr);
        }
        
        attr = atts.getValue("latinLnBrk");
        if (attr != null) {
            this.latinLineBreak = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        attr = atts.getValue("hangingPunct");
        if (attr != null) {
            this.hangingPunctuation = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
    }
    
    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child;
        // lnSpc, spcBef and spcAft all build TextSpacing handlers; only the element name decides
        // which of the three fields receives one.
        if ("lnSpc".equals(name)) {
        	lineSpacing = new TextSpacing();
            child = lineSpacing;
        }
        else if ("spcBef".equals(name)) {
        	spaceBefore = new TextSpacing();
            child = spaceBefore;
        }
        else if ("spcAft".equals(name)) {
        	spaceAfter = new TextSpacing();
            child = spaceAfter;
        }
        else if ("buClrTx".equals(name)) {
        	bulletColorText = new TextBulletColorFollowText();
            child = bulletColorText;
        }
        else if ("buClr".equals(name)) {
            bulletColor = new Color2();
            child = bulletColor;
        }
        else if ("buSzTx".equals(name)) {
        	bulletSizeText = new TextBulletSizeFollowText();
            child = bulletSizeText;
        }
        else if ("buSzPct".equals(name)) {
            bulletSizePercent = new TextBulletSizePercent();
            child = bulletSizePercent;
        }
        else if ("buSzPts".equals(name)) {
        	bulletSizePoints = new TextBulletSizePoints();
            child = bulletSizePoints;
        }
        else if ("buFontTx".equals(name)) {
        	bulletFontText = new TextBulletTypefaceFollowText();
            child = bulletFontText;
        }
        else if ("buFont".equals(name)) {
        	// buFont reuses the TextFont handler, so its typeface, panose, pitchFamily and charset
        	// follow TextFont's parsing and defaults.
        	bulletFont = new TextFont();
            child = bulletFont;
        }
        else if ("buNone".equals(name)) {
        	bulletNone = new TextNoBullet();
            child = bulletNone;
        }
        else if ("buAutoNum".equals(name)) {
        	bulletAutoNum = new TextAutonumberBullet();
            child = bulletAutoNum;
        }
        else if ("buChar".equals(name)) {
        	bulletChar = new TextCharBullet();
            child = bulletChar;
        }
        else if ("buBlip".equals(name)) {
        	bulletBlip = new TextBlipBullet();
            child = bulletBlip;
        }
        else if ("tabLst".equals(name)) {
        	tabList = new TextTabStopList();
            child = tabList;
        }
        else if ("defRPr".equals(name)) {
        	defaultRunProps = new TextCharacterProperties();
            child = defaultRunProps;
        }
        else if ("extLst".equals(name)) {
            extList = new ExtensionList();
            child = extList;
        }
        else {
            // An unknown name throws an unchecked exception naming the element.
            throw new RuntimeException("Element 'CT_TextParagraphProperties' sholdn't have child element '"+name+"'!");
        }
        return child;
    }
}
