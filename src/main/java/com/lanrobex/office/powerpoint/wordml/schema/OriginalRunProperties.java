/*
 * Collects the formatting children of a run-properties element where each recognised child name
 * may occur any number of times, keeping every occurrence. createChild builds a handler for each
 * child, appends it to the list tied to that name and returns it for the caller to fill, while
 * readAttributes keeps nothing. All lists start empty and only grow, so an absent property shows
 * as an empty list rather than null. Unlike RunProperties, there is no branch for rPrChange, so
 * that child is rejected here.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class OriginalRunProperties extends ElementHandler {

	/**
	 * No attributes of this element are stored, so everything kept comes from its children.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
	}

	/**
	 * Matching is by exact, case-sensitive name, so "B" falls to the exception branch. A repeated
	 * name adds another entry: two b children leave boldList holding two OnOff handlers in the
	 * order they were met.
	 */
	@Override
	public ElementHandler createChild(String uri) {
		// fn stays null only until a branch runs, and every branch either sets it or throws.
		ElementHandler fn = null;
		
		if ("rStyle".equals(uri)) {
			fn = new StringValue();
			rStyleList.add(fn);
		} else if ("rFonts".equals(uri)) {
			fn = new Fonts();
			rFontsList.add(fn);
		} else if ("b".equals(uri)) {
			fn = new OnOff();
			boldList.add(fn);
		} else if ("bCs".equals(uri)) {
			fn = new OnOff();
			boldComplexList.add(fn);
		} else if ("i".equals(uri)) {
			fn = new OnOff();
			italicList.add(fn);
		} else if ("iCs".equals(uri)) {
			fn = new OnOff();
			italicComplexList.add(fn);
		} else if ("caps".equals(uri)) {
			fn = new OnOff();
			capsList.add(fn);
		} else if ("smallCaps".equals(uri)) {
			fn = new OnOff();
			smallCapsList.add(fn);
		} else if ("strike".equals(uri)) {
			fn = new OnOff();
			strikeList.add(fn);
		} else if ("dstrike".equals(uri)) {
			fn = new OnOff();
			doubleStrikeList.add(fn);
		} else if ("outline".equals(uri)) {
			fn = new OnOff();
			outlineList.add(fn);
		} else if ("shadow".equals(uri)) {
			fn = new OnOff();
			shadowList.add(fn);
		} else if ("emboss".equals(uri)) {
			fn = new OnOff();
			embossList.add(fn);
		} else if ("imprint".equals(uri)) {
			fn = new OnOff();
			imprintList.add(fn);
		} else if ("noProof".equals(uri)) {
			fn = new OnOff();
			noProofList.add(fn);
		} else if ("snapToGrid".equals(uri)) {
			fn = new OnOff();
			snapToGridList.add(fn);
		} else if ("vanish".equals(uri)) {
			fn = new OnOff();
			vanishList.add(fn);
		} else if ("webHidden".equals(uri)) {
			fn = new OnOff();
			webHiddenList.add(fn);
		} else if ("color".equals(uri)) {
			fn = new Color2();
			colorList.add(fn);
		} else if ("spacing".equals(uri)) {
			fn = new SignedTwipsMeasure();
			spacingList.add(fn);
		} else if ("w".equals(uri)) {
			fn = new TextScale();
			widthList.add(fn);
		} else if ("kern".equals(uri)) {
			fn = new HpsMeasure();
			kerningList.add(fn);
		} else if ("position".equals(uri)) {
			fn = new SignedHpsMeasure();
			positionList.add(fn);
		} else if ("sz".equals(uri)) {
			fn = new HpsMeasure();
			sizeList.add(fn);
		} else if ("szCs".equals(uri)) {
			fn = new HpsMeasure();
			sizeComplexList.add(fn);
		} else if ("highlight".equals(uri)) {
			fn = new Highlight();
			highlightList.add(fn);
		} else if ("u".equals(uri)) {
			fn = new Underline();
			underlineList.add(fn);
		} else if ("effect".equals(uri)) {
			fn = new TextEffect();
			effectList.add(fn);
		} else if ("bdr".equals(uri)) {
			fn = new BorderElement();
			borderList.add(fn);
		} else if ("shd".equals(uri)) {
			fn = new Shd();
			shadingList.add(fn);
		} else if ("fitText".equals(uri)) {
			fn = new FitText();
			fitTextList.add(fn);
		} else if ("vertAlign".equals(uri)) {
			fn = new VerticalAlignRun();
			verticalAlignList.add(fn);
		} else if ("rtl".equals(uri)) {
			fn = new OnOff();
			rtlList.add(fn);
		} else if ("cs".equals(uri)) {
			fn = new OnOff();
			complexScriptList.add(fn);
		} else if ("em".equals(uri)) {
			fn = new EmphasisMark();
			emphasisList.add(fn);
		} else if ("lang".equals(uri)) {
			fn = new Language();
			languageList.add(fn);
		} else if ("eastAsianLayout".equals(uri)) {
			fn = new EastAsianLayout();
			eastAsianLayoutList.add(fn);
		} else if ("specVanish".equals(uri)) {
			fn = new OnOff();
			specVanishList.add(fn);
		} else if ("oMath".equals(uri)) {
			fn = new OnOff();
			oMathList.add(fn);
		} else {
			// Any name not listed above, including rPrChange, throws a RuntimeException whose
			// message carries the rejected name, so nothing is added to any list for it.
			throw new RuntimeException("Element 'CT_RPrOriginal' sholdn't have child element '" + uri + "'!");
		}

		return fn;
	}

	/**
	 * Each list is raw and holds handlers in the order their children were met, so code reading
	 * them must cast each entry to the handler type built for that name.
	 */
	public List rStyleList = new ArrayList();
	public List rFontsList = new ArrayList();
	public List boldList = new ArrayList();
	public List boldComplexList = new ArrayList();
	public List italicList = new ArrayList();
	public List italicComplexList = new ArrayList();
	public List capsList = new ArrayList();
	public List smallCapsList = new ArrayList();
	public List strikeList = new ArrayList();
	public List doubleStrikeList = new ArrayList();
	public List outlineList = new ArrayList();
	public List shadowList = new ArrayList();
	public List embossList = new ArrayList();
	public List imprintList = new ArrayList();
	public List noProofList = new ArrayList();
	public List snapToGridList = new ArrayList();
	public List vanishList = new ArrayList();
	public List webHiddenList = new ArrayList();
	public List colorList = new ArrayList();
	public List spacingList = new ArrayList();
	public List widthList = new ArrayList();
	public List kerningList = new ArrayList();
	public List positionList = new ArrayList();
	public List sizeList = new ArrayList();
	public List sizeComplexList = new ArrayList();
	public List highlightList = new ArrayList();
	public List underlineList = new ArrayList();
	public List effectList = new ArrayList();
	public List borderList = new ArrayList();
	public List shadingList = new ArrayList();
	public List fitTextList = new ArrayList();
	public List verticalAlignList = new ArrayList();
	public List rtlList = new ArrayList();
	public List complexScriptList = new ArrayList();
	public List emphasisList = new ArrayList();
	public List languageList = new ArrayList();
	public List eastAsianLayoutList = new ArrayList();
	public List specVanishList = new ArrayList();
	public List oMathList = new ArrayList();
}
