/*
 * Holds the formatting of one run, with a single slot per property filled from the child element
 * of the same name. createChild creates a handler, stores it in the matching field and returns it
 * for the caller to fill, while readAttributes keeps nothing. Fields for absent children stay
 * null, so readers must check for null before use. If a property element appears twice, the later
 * handler replaces the earlier one and its data is lost.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class RunProperties extends ElementHandler {

	/**
	 * No attributes are stored, so all data comes from children.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
	}

	/**
	 * Names are matched exactly and case-sensitively. For example, a child named sz becomes size
	 * and one named szCs becomes sizeComplex, even though both are HpsMeasure handlers.
	 */
	@Override
	public ElementHandler createChild(String uri) {
		ElementHandler fn = null;
		if ("rStyle".equals(uri)) {
			rStyle = new StringValue();
			fn = rStyle;
		} else if ("rFonts".equals(uri)) {
			rFonts = new Fonts();
			fn = rFonts;
		} else if ("b".equals(uri)) {
			// Every on/off flag here uses OnOff, so the field, not the type, tells which property
			// was set.
			bold = new OnOff();
			fn = bold;
		} else if ("bCs".equals(uri)) {
			boldComplex = new OnOff();
			fn = boldComplex;
		} else if ("i".equals(uri)) {
			italic = new OnOff();
			fn = italic;
		} else if ("iCs".equals(uri)) {
			italicComplex = new OnOff();
			fn = italicComplex;
		} else if ("caps".equals(uri)) {
			caps = new OnOff();
			fn = caps;
		} else if ("smallCaps".equals(uri)) {
			smallCaps = new OnOff();
			fn = smallCaps;
		} else if ("strike".equals(uri)) {
			strike = new OnOff();
			fn = strike;
		} else if ("dstrike".equals(uri)) {
			doubleStrike = new OnOff();
			fn = doubleStrike;
		} else if ("outline".equals(uri)) {
			outline = new OnOff();
			fn = outline;
		} else if ("shadow".equals(uri)) {
			shadow = new OnOff();
			fn = shadow;
		} else if ("emboss".equals(uri)) {
			emboss = new OnOff();
			fn = emboss;
		} else if ("imprint".equals(uri)) {
			imprint = new OnOff();
			fn = imprint;
		} else if ("noProof".equals(uri)) {
			noProof = new OnOff();
			fn = noProof;
		} else if ("snapToGrid".equals(uri)) {
			snapToGrid = new OnOff();
			fn = snapToGrid;
		} else if ("vanish".equals(uri)) {
			vanish = new OnOff();
			fn = vanish;
		} else if ("webHidden".equals(uri)) {
			webHidden = new OnOff();
			fn = webHidden;
		} else if ("color".equals(uri)) {
			color = new Color2();
			fn = color;
		} else if ("spacing".equals(uri)) {
			// spacing and position are built as SignedTwipsMeasure and SignedHpsMeasure, while
			// kern, sz and szCs use HpsMeasure.
			spacing = new SignedTwipsMeasure();
			fn = spacing;
		} else if ("w".equals(uri)) {
			// The child w maps to the width field as a TextScale, not to any text content.
			width = new TextScale();
			fn = width;
		} else if ("kern".equals(uri)) {
			kerning = new HpsMeasure();
			fn = kerning;
		} else if ("position".equals(uri)) {
			position = new SignedHpsMeasure();
			fn = position;
		} else if ("sz".equals(uri)) {
			size = new HpsMeasure();
			fn = size;
		} else if ("szCs".equals(uri)) {
			sizeComplex = new HpsMeasure();
			fn = sizeComplex;
		} else if ("highlight".equals(uri)) {
			highlight = new Highlight();
			fn = highlight;
		} else if ("u".equals(uri)) {
			underline = new Underline();
			fn = underline;
		} else if ("effect".equals(uri)) {
			effect = new TextEffect();
			fn = effect;
		} else if ("bdr".equals(uri)) {
			border = new BorderElement();
			fn = border;
		} else if ("shd".equals(uri)) {
			shading = new Shd();
			fn = shading;
		} else if ("fitText".equals(uri)) {
			fitText = new FitText();
			fn = fitText;
		} else if ("vertAlign".equals(uri)) {
			verticalAlign = new VerticalAlignRun();
			fn = verticalAlign;
		} else if ("rtl".equals(uri)) {
			rtl = new OnOff();
			fn = rtl;
		} else if ("cs".equals(uri)) {
			complexScript = new OnOff();
			fn = complexScript;
		} else if ("em".equals(uri)) {
			emphasis = new EmphasisMark();
			fn = emphasis;
		} else if ("lang".equals(uri)) {
			language = new Language();
			fn = language;
		} else if ("eastAsianLayout".equals(uri)) {
			eastAsianLayout = new EastAsianLayout();
			fn = eastAsianLayout;
		} else if ("specVanish".equals(uri)) {
			specVanish = new OnOff();
			fn = specVanish;
		} else if ("oMath".equals(uri)) {
			oMath = new OnOff();
			fn = oMath;
		} else if ("rPrChange".equals(uri)) {
			rPrChange = new RunPropertiesChange();
			fn = rPrChange;
		} else {
			// Unknown names throw a RuntimeException naming the child, and no field changes.
			throw new RuntimeException("Element 'CT_RPr' sholdn't have child element '" + uri + "'!");
		}

		return fn;
	}

	/**
	 * Each field is null until its child element is met.
	 */
	public StringValue rStyle;
	public Fonts rFonts;
	public OnOff bold;
	public OnOff boldComplex;
	public OnOff italic;
	public OnOff italicComplex;
	public OnOff caps;
	public OnOff smallCaps;
	public OnOff strike;
	public OnOff doubleStrike;
	public OnOff outline;
	public OnOff shadow;
	public OnOff emboss;
	public OnOff imprint;
	public OnOff noProof;
	public OnOff snapToGrid;
	public OnOff vanish;
	public OnOff webHidden;
	public Color2 color;
	public SignedTwipsMeasure spacing;
	public TextScale width;
	public HpsMeasure kerning;
	public SignedHpsMeasure position;
	public HpsMeasure size;
	public HpsMeasure sizeComplex;
	public Highlight highlight;
	public Underline underline;
	public TextEffect effect;
	public BorderElement border;
	public Shd shading;
	public FitText fitText;
	public VerticalAlignRun verticalAlign;
	public OnOff rtl;
	public OnOff complexScript;
	public EmphasisMark emphasis;
	public Language language;
	public EastAsianLayout eastAsianLayout;
	public OnOff specVanish;
	public OnOff oMath;
	public RunPropertiesChange rPrChange;
}
