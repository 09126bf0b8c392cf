/*
 * Parses a text run that may carry properties and content from three XML vocabularies: DrawingML,
 * Office Math and WordprocessingML. createChild walks a single if-else chain keyed on local name
 * and namespace, then builds, records and returns the handler for the child, so the field or list
 * and the caller share one object. Property elements go into single fields, while content elements
 * are appended to one list per element name, keeping repeats in document order within that list. A
 * child outside the chain, or a known name in an unlisted namespace, raises a RuntimeException
 * naming the element.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.drawingml.effect.TextCharacterProperties;
import com.lanrobex.office.powerpoint.wordml.schema.Sym;
import com.lanrobex.office.powerpoint.wordml.schema.Br;
import com.lanrobex.office.powerpoint.wordml.schema.EmbeddedObject;
import com.lanrobex.office.powerpoint.wordml.schema.EmptyElement;
import com.lanrobex.office.powerpoint.wordml.schema.FldChar;
import com.lanrobex.office.powerpoint.wordml.schema.FtnEdnRef;
import com.lanrobex.office.powerpoint.wordml.schema.Drawing;
import com.lanrobex.office.powerpoint.wordml.schema.Markup;
import com.lanrobex.office.powerpoint.wordml.schema.Picture;
import com.lanrobex.office.powerpoint.wordml.schema.PositionalTab;
import com.lanrobex.office.powerpoint.wordml.schema.RubyElement;
import com.lanrobex.office.powerpoint.wordml.schema.RunProperties;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Run extends ElementHandler {

	/**
	 * There are three property slots, one per vocabulary. A run can hold all three at once because
	 * each is filled by a different namespace branch.
	 */
	public TextCharacterProperties rPr;
	public MathRunProperties mathRunProperties;
	public RunProperties runProperties;
	/**
	 * Each list collects one child element name, and elements are added as they appear. Order
	 * within a list therefore follows the input, but order across lists is not recorded. The lists
	 * are typed List<Object>, although every entry added here is an ElementHandler.
	 */
	public List<Object> brs = new ArrayList<Object>();
	public List<Object> texts = new ArrayList<Object>();
	public List<Object> delTexts = new ArrayList<Object>();
	public List<Object> instrTexts = new ArrayList<Object>();
	public List<Object> delInstrTexts = new ArrayList<Object>();
	/**
	 * From here through continuationSeparators, the lists receive EmptyElement instances, so the
	 * list an entry sits in is the only record of which element it came from.
	 */
	public List<Object> noBreakHyphens = new ArrayList<Object>();
	public List<Object> softHyphens = new ArrayList<Object>();
	public List<Object> dayShorts = new ArrayList<Object>();
	public List<Object> monthShorts = new ArrayList<Object>();
	public List<Object> yearShorts = new ArrayList<Object>();
	public List<Object> dayLongs = new ArrayList<Object>();
	public List<Object> monthLongs = new ArrayList<Object>();
	public List<Object> yearLongs = new ArrayList<Object>();
	public List<Object> annotationRefs = new ArrayList<Object>();
	public List<Object> footnoteRefs = new ArrayList<Object>();
	public List<Object> endnoteRefs = new ArrayList<Object>();
	public List<Object> separators = new ArrayList<Object>();
	public List<Object> continuationSeparators = new ArrayList<Object>();
	public List<Object> syms = new ArrayList<Object>();
	public List<Object> pgNums = new ArrayList<Object>();
	public List<Object> crs = new ArrayList<Object>();
	public List<Object> tabs = new ArrayList<Object>();
	public List<Object> objects = new ArrayList<Object>();
	public List<Object> picts = new ArrayList<Object>();
	public List<Object> fldChars = new ArrayList<Object>();
	public List<Object> rubies = new ArrayList<Object>();
	public List<Object> footnoteReferences = new ArrayList<Object>();
	public List<Object> endnoteReferences = new ArrayList<Object>();
	public List<Object> commentReferences = new ArrayList<Object>();
	public List<Object> drawings = new ArrayList<Object>();
	public List<Object> ptabs = new ArrayList<Object>();
	public List<Object> lastRenderedPageBreaks = new ArrayList<Object>();
	/**
	 * Holds Office Math text, kept apart from texts, which holds the WordprocessingML "t"; both
	 * hold Text handlers.
	 */
	public List<Object> mathTexts = new ArrayList<Object>();

	
	/**
	 * Attributes of the run element itself are not read; only child elements contribute data.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
		
	}
	
	@Override
	public ElementHandler createChild(String uri, String localName) {
		// Exactly one branch below sets this. The first branch whose name and namespace both match
		// wins, and the final else throws, so the value is never left unassigned at the return.
		ElementHandler elementHandler;
		// "rPr" is told apart by namespace: DrawingML, OMML or WordprocessingML
		if ("rPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/drawingml/2006/main", uri)) {
			// A repeated DrawingML rPr replaces the earlier handler, and the same overwrite holds
			// for the other two property slots.
			rPr = new TextCharacterProperties();
			elementHandler = rPr;
		} else if ("rPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			// With an OMML rPr, the run gains math properties such as lit, scr or brk through
			// MathRunProperties.
			mathRunProperties = new MathRunProperties();
			elementHandler = mathRunProperties;
		} else if ("rPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			runProperties = new RunProperties();
			elementHandler = runProperties;
		} else if ("br".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			// From here on, each branch creates a fresh handler and appends it, so a run with two
			// br children ends with two entries in brs.
			elementHandler = new Br();
			brs.add(elementHandler);
		} else if ("t".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			// Text also backs delText, instrText, delInstrText and the math t below; the list that
			// receives it is what records the element's meaning.
			elementHandler = new Text();
			texts.add(elementHandler);
		} else if ("delText".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new Text();
			delTexts.add(elementHandler);
		} else if ("instrText".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new Text();
			instrTexts.add(elementHandler);
		} else if ("delInstrText".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new Text();
			delInstrTexts.add(elementHandler);
		} else if ("noBreakHyphen".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			// A single EmptyElement type serves many marker names here and further down (pgNum,
			// cr, tab, lastRenderedPageBreak); the target list is what tells them apart.
			elementHandler = new EmptyElement();
			noBreakHyphens.add(elementHandler);
		} else if ("softHyphen".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			softHyphens.add(elementHandler);
		} else if ("dayShort".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			dayShorts.add(elementHandler);
		} else if ("monthShort".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			monthShorts.add(elementHandler);
		} else if ("yearShort".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			yearShorts.add(elementHandler);
		} else if ("dayLong".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			dayLongs.add(elementHandler);
		} else if ("monthLong".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			monthLongs.add(elementHandler);
		} else if ("yearLong".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			yearLongs.add(elementHandler);
		} else if ("annotationRef".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			annotationRefs.add(elementHandler);
		} else if ("footnoteRef".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			footnoteRefs.add(elementHandler);
		} else if ("endnoteRef".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			endnoteRefs.add(elementHandler);
		} else if ("separator".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			separators.add(elementHandler);
		} else if ("continuationSeparator".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			continuationSeparators.add(elementHandler);
		} else if ("sym".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new Sym();
			syms.add(elementHandler);
		} else if ("pgNum".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			pgNums.add(elementHandler);
		} else if ("cr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			crs.add(elementHandler);
		} else if ("tab".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			tabs.add(elementHandler);
		} else if ("object".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			// object, pict, fldChar, ruby and drawing each have a dedicated handler type from the
			// WordprocessingML schema package, and each is appended to a list named for the
			// element.
			elementHandler = new EmbeddedObject();
			objects.add(elementHandler);
		} else if ("pict".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new Picture();
			picts.add(elementHandler);
		} else if ("fldChar".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new FldChar();
			fldChars.add(elementHandler);
		} else if ("ruby".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new RubyElement();
			rubies.add(elementHandler);
		} else if ("footnoteReference".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			// Footnote and endnote references share FtnEdnRef, while the shorter footnoteRef and
			// endnoteRef above are EmptyElement markers.
			elementHandler = new FtnEdnRef();
			footnoteReferences.add(elementHandler);
		} else if ("endnoteReference".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new FtnEdnRef();
			endnoteReferences.add(elementHandler);
		} else if ("commentReference".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			// commentReference uses the Markup handler, unlike the two note references.
			elementHandler = new Markup();
			commentReferences.add(elementHandler);
		} else if ("drawing".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new Drawing();
			drawings.add(elementHandler);
		} else if ("ptab".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			// ptab has its own PositionalTab handler, while the plain tab above is only an
			// EmptyElement marker.
			elementHandler = new PositionalTab();
			ptabs.add(elementHandler);
		} else if ("lastRenderedPageBreak".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						uri)) {
			elementHandler = new EmptyElement();
			lastRenderedPageBreaks.add(elementHandler);
		} else if ("t".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			// The name t is checked twice. The earlier branch accepts only WordprocessingML, so a
			// math-namespace t falls through to here and lands in mathTexts instead of texts.
			elementHandler = new Text();
			mathTexts.add(elementHandler);
		} else {
			// This is reached for any unrecognised name and also for a recognised name in the
			// wrong namespace, such as br in the math namespace. Fields and lists filled by
			// earlier children stay as they are.
			throw new RuntimeException("Element 'CT_R' sholdn't have child element '" + localName
					+ "'!");
		}
		return elementHandler;
	}
	
	@Override
	public ElementHandler createChild(String localName) {
		// Delegates with a null uri, so which branch, if any, matches depends on how
		// matchesNamespace handles null.
		return createChild(null, localName);
	}

}
