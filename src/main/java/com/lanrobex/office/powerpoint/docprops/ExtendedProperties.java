/*
 * Gathers a document's application-level properties, such as counts of slides, words and notes,
 * template and company names, and vectors of heading pairs and part titles. Each recognized child
 * element name creates a value handler of the fitting type (string, int, boolean, vector or
 * signature blob) and stores it in its field. Fields for absent children stay null. The element
 * has no attributes, and an unknown child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.docprops;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.BooleanType;
import com.lanrobex.office.powerpoint.xsd.types.IntType;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

import org.xml.sax.Attributes;

public class ExtendedProperties extends ElementHandler {
    public StringType template;
    public StringType manager;
    public StringType company;
    /**
     * Count fields hold IntType handlers, so the numbers themselves are read from those handlers,
     * not from this class.
     */
    public IntType pages;
    public IntType words;
    public IntType characters;
    public StringType presentationFormat;
    public IntType lines;
    public IntType paragraphs;
    public IntType slides;
    public IntType notes;
    public IntType totalTime;
    public IntType hiddenSlides;
    public IntType mmClips;
    public BooleanType scaleCrop;
    /**
     * HeadingPairs and HLinks both use the variant vector wrapper, while TitlesOfParts uses the
     * string vector wrapper. Each wrapper holds a single vector child.
     */
    public VariantVector headingPairs;
    public LpstrVector titlesOfParts;
    public BooleanType linksUpToDate;
    public IntType charactersWithSpaces;
    public BooleanType sharedDoc;
    public StringType hyperlinkBase;
    public VariantVector hLinks;
    public BooleanType hyperlinksChanged;
    public DigSigBlob digSig;
    public StringType application;
    public StringType appVersion;
    public IntType docSecurity;

    @Override
    public void readAttributes(Attributes attributes) {

    }

    /**
     * Child names are matched case-sensitively against their capitalized forms, so "Slides" fills
     * slides while "slides" throws. The equals tests run in a fixed order, so a call for the last
     * name, DocSecurity, or for an unknown name makes all 27 comparisons.
     */
    @Override
    public ElementHandler createChild(String name) {

        if ("Template".equals(name)) {
            this.template = new StringType();
            return template;
        }

        if ("Manager".equals(name)) {
            this.manager = new StringType();
            return manager;
        }

        if ("Company".equals(name)) {
            this.company = new StringType();
            return company;
        }

        // A repeated child replaces its earlier handler, so only the last Pages element, or the
        // last of any other repeated name, is kept.
        if ("Pages".equals(name)) {
            this.pages = new IntType();
            return pages;
        }

        if ("Words".equals(name)) {
            this.words = new IntType();
            return words;
        }

        if ("Characters".equals(name)) {
            this.characters = new IntType();
            return characters;
        }

        if ("PresentationFormat".equals(name)) {
            this.presentationFormat = new StringType();
            return presentationFormat;
        }

        if ("Lines".equals(name)) {
            this.lines = new IntType();
            return lines;
        }

        if ("Paragraphs".equals(name)) {
            this.paragraphs = new IntType();
            return paragraphs;
        }

        if ("Slides".equals(name)) {
            this.slides = new IntType();
            return slides;
        }

        if ("Notes".equals(name)) {
            this.notes = new IntType();
            return notes;
        }

        if ("TotalTime".equals(name)) {
            this.totalTime = new IntType();
            return totalTime;
        }

        if ("HiddenSlides".equals(name)) {
            this.hiddenSlides = new IntType();
            return hiddenSlides;
        }

        if ("MMClips".equals(name)) {
            this.mmClips = new IntType();
            return mmClips;
        }

        if ("ScaleCrop".equals(name)) {
            this.scaleCrop = new BooleanType();
            return scaleCrop;
        }

        if ("HeadingPairs".equals(name)) {
            this.headingPairs = new VariantVector();
            return headingPairs;
        }

        if ("TitlesOfParts".equals(name)) {
            this.titlesOfParts = new LpstrVector();
            return titlesOfParts;
        }

        if ("LinksUpToDate".equals(name)) {
            this.linksUpToDate = new BooleanType();
            return linksUpToDate;
        }

        if ("CharactersWithSpaces".equals(name)) {
            this.charactersWithSpaces = new IntType();
            return charactersWithSpaces;
        }

        if ("SharedDoc".equals(name)) {
            this.sharedDoc = new BooleanType();
            return sharedDoc;
        }

        if ("HyperlinkBase".equals(name)) {
            this.hyperlinkBase = new StringType();
            return hyperlinkBase;
        }

        // HLinks shares the VariantVector type with HeadingPairs but is kept in its own field.
        if ("HLinks".equals(name)) {
            this.hLinks = new VariantVector();
            return hLinks;
        }

        if ("HyperlinksChanged".equals(name)) {
            this.hyperlinksChanged = new BooleanType();
            return hyperlinksChanged;
        }

        if ("DigSig".equals(name)) {
            this.digSig = new DigSigBlob();
            return digSig;
        }

        if ("Application".equals(name)) {
            this.application = new StringType();
            return application;
        }

        if ("AppVersion".equals(name)) {
            this.appVersion = new StringType();
            return appVersion;
        }

        if ("DocSecurity".equals(name)) {
            this.docSecurity = new IntType();
            return docSecurity;
        }

        // This is reached only when none of the 27 names matched.
        throw new RuntimeException("Element 'CT_Properties' sholdn't have child element '" + name + "'!");
    }

}
