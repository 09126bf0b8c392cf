/*
 * Collects a text run's character formatting: readAttributes fills the scalar fields from the
 * element's attributes, and createChild creates, stores and returns a handler for each recognized
 * child such as fills, effects, underline settings, fonts and hyperlinks. The constructor sets the
 * defaults that apply when an attribute is missing, and readAttributes only overwrites fields
 * whose attribute is present. The same type serves as the run properties of fields and line
 * breaks, the end-of-paragraph properties of paragraphs and the default run properties of
 * paragraph properties.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * <b>Text Character Properties</b>
 */
public class TextCharacterProperties extends ElementHandler {

    // Attributes:
    public boolean kumimoji; // [Optional]
    public String lang; // [Optional]
    public String altLang; // [Optional]
    /**
     * The int attributes sz, kern, spc and baseline keep 0 when absent, the same as an explicit 0,
     * unlike the Integer fields of TextParagraphProperties, which stay null.
     */
    public int size; // sz [Optional]
    public boolean bold; // [Optional]
    public boolean italic; // [Optional]
    public String underlineStyle; // u [Optional]
    public String strike; // [Optional]
    public int kerning; // [Optional]
    public String capitals; // cap [Optional]
    public int spacing; // spc [Optional]
    public boolean normalizeHeight; // [Optional]
    public int baseline; // [Optional]
    public boolean noProof; // [Optional]
    public boolean dirty; // [Optional]
    public boolean error; // err [Optional]
    public boolean smartTagClean; // smtClean [Optional]
    public long smartTagId; //  [Optional]
    public String bookmark; //  [Optional]
    
    // Child Elements:
    public LineProperties line; // [0..1]
    public NoFillProperties noFill; // [0..1]
    public SolidColorFillProperties solidFill; // [Optional]
    public GradientFillProperties gradFill; // [Optional]
    public BlipFillProperties blipFill; // [Optional]
    public PatternFill pattFill; // [Optional]
    public GroupFillProperties grpFill; // [Optional]
    public EffectList effectList; // [0..1]
    public EffectContainer effectDag; // [0..1]
    public Color2 highlight; // [0..1]
    public TextUnderlineLineFollowText underlineText; // [0..1]
    public LineProperties underline; // uLn [0..1]
    public TextUnderlineFillFollowText underlineFillText; // uFillTx [0..1]
    public TextUnderlineFillGroupWrapper underlineFill; // [0..1]
    public TextFont latinFont; // [0..1]
    public TextFont eaFont; // [0..1]
    public TextFont csFont; // [0..1]
    public TextFont symFont; // [0..1]
    public Hyperlink hlinkClick; // [0..1]
    public Hyperlink hlinkMouseOver; // [0..1]
    public ExtensionList extList; // [0..1]
    
    /**
     * dirty and smartTagClean start true, so a run without those attributes reads as dirty and
     * smart-tag clean; error and smartTagId are set to their zero values explicitly.
     */
    public TextCharacterProperties() {
        dirty = true;
        error = false;
        smartTagClean = true;
        smartTagId = 0;
    }
    
    @Override
    public void readAttributes(Attributes atts) {
        String attr;

        // A boolean attribute is true when its value is true in any letter case or is 1; any other
        // present value, such as 0 or yes, sets false.
        attr = atts.getValue("kumimoji");
        if (attr != null) {
        	kumimoji = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        attr = atts.getValue("lang");
        if (attr != null) {
        	lang = new String(attr);
        }
        
        attr = atts.getValue("altLang");
        if (attr != null) {
        	altLang = new String(attr);
        }
        
        // sz goes through Integer.parseInt, so a value with a fraction or a unit throws
        // NumberFormatException, and the attributes read after it in this method are then left
        // unset.
        attr = atts.getValue("sz");
        if (attr != null) {
        	size = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("b");
        if (attr != null) {
        	bold = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        attr = atts.getValue("i");
        if (attr != null) {
        	italic = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        // u, strike and cap are stored as raw text; their allowed values are not checked here.
        attr = atts.getValue("u");
        if (attr != null) {
        	underlineStyle = new String(attr);
        }
        
        attr = atts.getValue("strike");
        if (attr != null) {
        	strike = new String(attr);
        }
        
        attr = atts.getValue("kern");
        if (attr != null) {
        	kerning = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("cap");
        if (attr != null) {
        	capitals = new String(attr);
        }
        
        attr = atts.getValue("spc");
        if (attr != null) {
        	spacing = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("normalizeH");
        if (attr != null) {
        	normalizeHeight = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        attr = atts.getValue("baseline");
        if (attr != null) {
        	baseline = Integer.parseInt(attr);
        }
        
        attr = atts.getValue("noProof");
        if (attr != null) {
        	noProof = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        // Because dirty and smtClean start true, an absent attribute and a present true give the
        // same result for them; only a value other than true or 1, e.g. 0, clears them.
        attr = atts.getValue("dirty");
        if (attr != null) {
        	dirty = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        attr = atts.getValue("err");
        if (attr != null) {
        	error = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        attr = atts.getValue("smtClean");
        if (attr != null) {
        	smartTagClean = Boolean.parseBoolean(attr) || "1".equals(attr);
        }
        
        // Long.parseLong accepts values beyond int range up to 9223372036854775807; a larger or
        // non-numeric smtId throws NumberFormatException.
        attr = atts.getValue("smtId");
        if (attr != null) {
        	smartTagId = Long.parseLong(attr);
        }
        
        attr = atts.getValue("bmk");
        if (attr != null) {
        	bookmark = new String(attr);
        }
    }
    
    @Override
    public ElementHandler createChild(String name) {
        ElementHandler child;
        // Each recognized name gets a new handler that replaces any earlier one in its field, so a
        // repeated element keeps only its last occurrence; ln and uLn both build LineProperties
        // but land in different fields.
        if ("ln".equals(name)) {
            line = new LineProperties();
            child = line;
        }
        else if ("noFill".equals(name)) {
            noFill = new NoFillProperties();
            child = noFill;
        }
        else if ("solidFill".equals(name)) {
            solidFill = new SolidColorFillProperties();
            child = solidFill;
        }
        else if ("gradFill".equals(name)) {
            gradFill = new GradientFillProperties();
            child = gradFill;
        }
        else if ("blipFill".equals(name)) {
            blipFill = new BlipFillProperties();
            child = blipFill;
        }
        else if ("pattFill".equals(name)) {
            pattFill = new PatternFill();
            child = pattFill;
        }
        else if ("grpFill".equals(name)) {
            grpFill = new GroupFillProperties();
            child = grpFill;
        }
        else if ("effectLst".equals(name)) {
            effectList = new EffectList();
            child = effectList;
        }
        else if ("effectDag".equals(name)) {
        	effectDag = new EffectContainer();
            child = effectDag;
        }
        else if ("highlight".equals(name)) {
            highlight = new Color2();
            child = highlight;
        }
        else if ("uLnTx".equals(name)) {
            underlineText = new TextUnderlineLineFollowText();
            child = underlineText;
        }
        else if ("uLn".equals(name)) {
        	underline = new LineProperties();
            child = underline;
        }
        else if ("uFillTx".equals(name)) {
        	underlineFillText = new TextUnderlineFillFollowText();
            child = underlineFillText;
        }
        else if ("uFill".equals(name)) {
        	underlineFill = new TextUnderlineFillGroupWrapper();
            child = underlineFill;
        }
        else if ("latin".equals(name)) {
        	latinFont = new TextFont();
            child = latinFont;
        }
        else if ("ea".equals(name)) {
        	eaFont = new TextFont();
            child = eaFont;
        }
        else if ("cs".equals(name)) {
        	csFont = new TextFont();
            child = csFont;
        }
        else if ("sym".equals(name)) {
        	symFont = new TextFont();
            child = symFont;
        }
        else if ("hlinkClick".equals(name)) {
        	// hlinkClick and hlinkMouseOver share the Hyperlink type and differ only in the
        	// element name that selects the field.
        	hlinkClick = new Hyperlink();
            child = hlinkClick;
        }
        else if ("hlinkMouseOver".equals(name)) {
        	hlinkMouseOver = new Hyperlink();
            child = hlinkMouseOver;
        }
        else if ("extLst".equals(name)) {
            extList = new ExtensionList();
            child = extList;
        }
        else {
            // An unrecognized name throws an unchecked exception naming the element, which
            // propagates to the caller.
            throw new RuntimeException("Element 'CT_TextCharacterProperties' sholdn't have child element '"+name+"'!");
        }
        return child;
    }
}
