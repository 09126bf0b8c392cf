/*
 * Collects the children of an Office Math argument element as they are parsed: createChild gets
 * each child's namespace and local name, creates a handler for it, and files it in a field chosen
 * by that name. Math objects from acc through r go both into a list for their kind and into the
 * shared elements list. Callers can therefore look up one kind, or walk all math content in order.
 * WordprocessingML markup (bookmarks, permissions, tracked changes) and nested oMath and oMathPara
 * go only into their own lists. Any other child throws, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.wordml.schema.Bookmark;
import com.lanrobex.office.powerpoint.wordml.schema.Markup;
import com.lanrobex.office.powerpoint.wordml.schema.MarkupRange;
import com.lanrobex.office.powerpoint.wordml.schema.MoveBookmark;
import com.lanrobex.office.powerpoint.wordml.schema.PermEnd;
import com.lanrobex.office.powerpoint.wordml.schema.PermStart;
import com.lanrobex.office.powerpoint.wordml.schema.ProofErr;
import com.lanrobex.office.powerpoint.wordml.schema.RunTrackChange;
import com.lanrobex.office.powerpoint.wordml.schema.TrackChange;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class MathArg extends ElementHandler {
	

	/**
	 * Holds the argPr child; a second argPr replaces the first, so only the last one read is kept.
	 */
	public MathArgPr argPr;
	
	/**
	 * Set from a ctrlPr child; like argPr, only the last occurrence is kept.
	 */
	public ControlProps ctrlPr;
	
	
	/**
	 * One list per math object kind, each filled in document order by createChild; every entry
	 * here also appears in elements, in the same relative position. These are raw lists, so
	 * readers must cast entries to the class createChild stored, for example Fraction for
	 * fractions.
	 */
	public List accents = new ArrayList();
	public List bars = new ArrayList();
	public List boxes = new ArrayList();
	public List borderBoxes = new ArrayList();
	public List delimiters = new ArrayList();
	public List eqArrays = new ArrayList();
	public List fractions = new ArrayList();
	public List functions = new ArrayList();
	public List groupChars = new ArrayList();
	public List lowerLimits = new ArrayList();
	public List upperLimits = new ArrayList();
	public List matrices = new ArrayList();
	public List naries = new ArrayList();
	public List phantoms = new ArrayList();
	public List radicals = new ArrayList();
	public List preScripts = new ArrayList();
	public List subScripts = new ArrayList();
	public List subSuperScripts = new ArrayList();
	public List superScripts = new ArrayList();
	
	/**
	 * Runs count as math objects, so each run is also appended to elements.
	 */
	public List runs = new ArrayList();
	
	/**
	 * Lists for WordprocessingML markup; their entries are never added to elements, so a
	 * bookmark's or permission mark's position relative to nearby math objects is not recorded.
	 * Several lists share one handler class (MarkupRange serves bookmarkEnds, moveFromRangeEnds,
	 * moveToRangeEnds and both comment-range lists), so the list, not the entry's class, tells
	 * which element it came from.
	 */
	public List proofErrors = new ArrayList();
	public List permStarts = new ArrayList();
	public List permEnds = new ArrayList();
	public List bookmarkStarts = new ArrayList();
	public List bookmarkEnds = new ArrayList();
	public List moveFromRangeStarts = new ArrayList();
	public List moveFromRangeEnds = new ArrayList();
	public List moveToRangeStarts = new ArrayList();
	public List moveToRangeEnds = new ArrayList();
	public List commentRangeStarts = new ArrayList();
	public List commentRangeEnds = new ArrayList();
	public List customXmlInsRangeStarts = new ArrayList();
	public List customXmlInsRangeEnds = new ArrayList();
	public List customXmlDelRangeStarts = new ArrayList();
	public List customXmlDelRangeEnds = new ArrayList();
	public List customXmlMoveFromRangeStarts = new ArrayList();
	public List customXmlMoveFromRangeEnds = new ArrayList();
	public List customXmlMoveToRangeStarts = new ArrayList();
	public List customXmlMoveToRangeEnds = new ArrayList();
	public List insertions = new ArrayList();
	public List deletions = new ArrayList();
	public List moveFroms = new ArrayList();
	public List moveTos = new ArrayList();

	/**
	 * Nested oMathPara children are kept only here, not in elements.
	 */
	public List mathParagraphs = new ArrayList();

	/**
	 * Nested oMath children are kept only here, not in elements.
	 */
	public List maths = new ArrayList();
	
	/*
	 * every math object child (acc through r), in document order
	 */
	public List elements = new ArrayList();

	@Override
	public ElementHandler createChild(String uri, String localName) {
		// Every branch below either assigns result or throws, so the method never returns null.
		ElementHandler result = null;
		// Each check pairs a local name with a namespace. Math names must be in the officeDocument
		// math namespace and markup names in the wordprocessingml main namespace. For example, an
		// r child in the wordprocessingml namespace matches no branch and throws.
		if ("argPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			result = argPr = new MathArgPr();
		} else if ("acc".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			// Each math object is added to its kind list and to elements in the same call. The
			// order of those two adds differs between branches, but it does not change the order
			// within either list. Example: children r, bookmarkStart, f give runs [r], fractions
			// [f], bookmarkStarts [bookmarkStart] and elements [r, f].
			Acc ele = new Acc();
			result = ele;
			accents.add(ele);
			elements.add(ele);
		} else if ("bar".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Bar ele = new Bar();
			result = ele;
			elements.add(ele);
			bars.add(ele);
		} else if ("box".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Box ele = new Box();
			result = ele;
			boxes.add(ele);
			elements.add(ele);
		} else if ("borderBox".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			BorderBox ele = new BorderBox();
			result = ele;
			borderBoxes.add(ele);
			elements.add(ele);
		} else if ("d".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Delimiter ele = new Delimiter();
			result = ele;
			delimiters.add(ele);
			elements.add(ele);
		} else if ("eqArr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			EqArr ele = new EqArr();
			result = ele;
			eqArrays.add(ele);
			elements.add(ele);
		} else if ("f".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Fraction ele = new Fraction();
			result = ele;
			fractions.add(ele);
			elements.add(ele);
		} else if ("func".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Function ele = new Function();
			result = ele;
			functions.add(ele);
			elements.add(ele);
		} else if ("groupChr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			GroupCharacter ele = new GroupCharacter();
			result = ele;
			groupChars.add(ele);
			elements.add(ele);
		} else if ("limLow".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			LimitLower ele = new LimitLower();
			result = ele;
			lowerLimits.add(ele);
			elements.add(ele);
		} else if ("limUpp".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			LimUpp ele = new LimUpp();
			result = ele;
			upperLimits.add(ele);
			elements.add(ele);
		} else if ("m".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			MathMatrix ele = new MathMatrix();
			result = ele;
			matrices.add(ele);
			elements.add(ele);
		} else if ("nary".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Nary ele = new Nary();
			result = ele;
			naries.add(ele);
			elements.add(ele);
		} else if ("phant".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Phantom ele = new Phantom();
			result = ele;
			phantoms.add(ele);
			elements.add(ele);
		} else if ("rad".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Radical ele = new Radical();
			result = ele;
			radicals.add(ele);
			elements.add(ele);
		} else if ("sPre".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			PreSubSuperscript ele = new PreSubSuperscript();
			result = ele;
			elements.add(ele);
			preScripts.add(ele);
		} else if ("sSub".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			MathSubScript ele = new MathSubScript();
			result = ele;
			elements.add(ele);
			subScripts.add(ele);
		} else if ("sSubSup".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			SubSuperscript ele = new SubSuperscript();
			result = ele;
			subSuperScripts.add(ele);
			elements.add(ele);
		} else if ("sSup".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			Superscript ele = new Superscript();
			result = ele;
			superScripts.add(ele);
			elements.add(ele);
		} else if ("r".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			// r is the last branch that feeds elements; every element handled after it is stored
			// only in its own list.
			Run ele = new Run();
			result = ele;
			runs.add(ele);
			elements.add(ele);
		} else if ("proofErr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			ProofErr ele = new ProofErr();
			result = ele;
			proofErrors.add(ele);
		} else if ("permStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			PermStart ele = new PermStart();
			result = ele;
			permStarts.add(ele);
		} else if ("permEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			PermEnd ele = new PermEnd();
			result = ele;
			permEnds.add(ele);
		} else if ("bookmarkStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			// Only bookmarkStart uses Bookmark; bookmarkEnd uses the plainer MarkupRange.
			Bookmark ele = new Bookmark();
			result = ele;
			bookmarkStarts.add(ele);
		} else if ("bookmarkEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			MarkupRange ele = new MarkupRange();
			result = ele;
			bookmarkEnds.add(ele);
		} else if ("moveFromRangeStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			MoveBookmark ele = new MoveBookmark();
			result = ele;
			moveFromRangeStarts.add(ele);
		} else if ("moveFromRangeEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			MarkupRange ele = new MarkupRange();
			result = ele;
			moveFromRangeEnds.add(ele);
		} else if ("moveToRangeStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			MoveBookmark ele = new MoveBookmark();
			result = ele;
			moveToRangeStarts.add(ele);
		} else if ("moveToRangeEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			MarkupRange ele = new MarkupRange();
			result = ele;
			moveToRangeEnds.add(ele);
		} else if ("commentRangeStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			MarkupRange ele = new MarkupRange();
			result = ele;
			commentRangeStarts.add(ele);
		} else if ("commentRangeEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			MarkupRange ele = new MarkupRange();
			result = ele;
			commentRangeEnds.add(ele);
		} else if ("customXmlInsRangeStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			// All four customXml range starts use TrackChange and all four ends use Markup; only
			// the list each goes into tells them apart.
			TrackChange ele = new TrackChange();
			result = ele;
			customXmlInsRangeStarts.add(ele);
		} else if ("customXmlInsRangeEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			Markup ele = new Markup();
			result = ele;
			customXmlInsRangeEnds.add(ele);
		} else if ("customXmlDelRangeStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			TrackChange ele = new TrackChange();
			result = ele;
			customXmlDelRangeStarts.add(ele);
		} else if ("customXmlDelRangeEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			Markup ele = new Markup();
			result = ele;
			customXmlDelRangeEnds.add(ele);
		} else if ("customXmlMoveFromRangeStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			TrackChange ele = new TrackChange();
			result = ele;
			customXmlMoveFromRangeStarts.add(ele);
		} else if ("customXmlMoveFromRangeEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			Markup ele = new Markup();
			result = ele;
			customXmlMoveFromRangeEnds.add(ele);
		} else if ("customXmlMoveToRangeStart".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			TrackChange ele = new TrackChange();
			result = ele;
			customXmlMoveToRangeStarts.add(ele);
		} else if ("customXmlMoveToRangeEnd".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			Markup ele = new Markup();
			result = ele;
			customXmlMoveToRangeEnds.add(ele);
		} else if ("ins".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			// ins, del, moveFrom and moveTo share RunTrackChange, so again the target list records
			// which element was read.
			RunTrackChange ele = new RunTrackChange();
			result = ele;
			insertions.add(ele);
		} else if ("del".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			RunTrackChange ele = new RunTrackChange();
			result = ele;
			deletions.add(ele);
		} else if ("moveFrom".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			RunTrackChange ele = new RunTrackChange();
			result = ele;
			moveFroms.add(ele);
		} else if ("moveTo".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", uri)) {
			RunTrackChange ele = new RunTrackChange();
			result = ele;
			moveTos.add(ele);
		} else if ("oMathPara".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			OMathPara ele = new OMathPara();
			result = ele;
			mathParagraphs.add(ele);
		} else if ("oMath".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			OMath ele = new OMath();
			result = ele;
			maths.add(ele);
		} else if ("ctrlPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			// Uses the same ControlProps class as the ctrlPr of NaryPr and replaces any earlier
			// ctrlPr.
			result = ctrlPr = new ControlProps();
		} else {
			// Raised for any unlisted local name, or for a known name in the wrong namespace; the
			// message gives only the local name, not the namespace.
			throw new RuntimeException("Element 'CT_OMathArg' sholdn't have child element '" + localName + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String localName) {
		// Delegates with a null namespace, so whether an unqualified name is accepted depends
		// entirely on how matchesNamespace treats null.
		return createChild(null, localName);
	}

	/**
	 * Attributes on the argument element are not read, and nothing from them is stored.
	 */
	@Override
	public void readAttributes(Attributes xmlAttributes) {
		// do nothing
	}
	
}
