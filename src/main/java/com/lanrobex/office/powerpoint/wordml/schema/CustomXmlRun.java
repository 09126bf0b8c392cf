/*
 * Builds the in-memory form of a custom XML run: readAttributes stores the uri and element
 * attributes, then createChild maps each child element name to a new handler of the matching type
 * and returns it for that child's parsing. Only customXmlPr is held in a single field, replaced if
 * it repeats; every other recognized child is appended to its own list, so order is kept within
 * one kind but not across kinds. The constructor creates all lists, so none is ever null. A nested
 * customXml yields another CustomXmlRun, so the structure can recurse to any depth.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.math.OMath;
import com.lanrobex.office.powerpoint.math.OMathPara;

public class CustomXmlRun extends ElementHandler {

	public String uri;
	public String element;
	public CustomXmlPr customXmlPr;
	/**
	 * These are raw lists, and the element type of each is fixed only by createChild: customXmls
	 * holds CustomXmlRun and runs holds RunElement, for example, so readers must cast.
	 */
	public List customXmls;
	public List smartTags;
	public List sdts;
	public List runs;
	public List proofErrs;
	public List permStarts;
	public List permEnds;
	public List bookmarkStarts;
	public List bookmarkEnds;
	public List moveFromRangeStarts;
	public List moveFromRangeEnds;
	public List moveToRangeStarts;
	public List moveToRangeEnds;
	public List commentRangeStarts;
	public List commentRangeEnds;
	public List customXmlInsRangeStarts;
	public List customXmlInsRangeEnds;
	public List customXmlDelRangeStarts;
	public List customXmlDelRangeEnds;
	public List customXmlMoveFromRangeStarts;
	public List customXmlMoveFromRangeEnds;
	public List customXmlMoveToRangeStarts;
	public List customXmlMoveToRangeEnds;
	public List inses;
	public List dels;
	public List moveFroms;
	public List moveTos;
	public List oMathParas;
	public List oMaths;
	public List fldSimples;
	public List hyperlinks;
	public List subDocs;

	/**
	 * Every list starts empty so createChild can append without null checks, and a consumer sees
	 * an empty list rather than null when a kind of child never occurs.
	 */
	public CustomXmlRun() {
		this.customXmls = new ArrayList();
		this.smartTags = new ArrayList();
		this.sdts = new ArrayList();
		this.runs = new ArrayList();
		this.proofErrs = new ArrayList();
		this.permStarts = new ArrayList();
		this.permEnds = new ArrayList();
		this.bookmarkStarts = new ArrayList();
		this.bookmarkEnds = new ArrayList();
		this.moveFromRangeStarts = new ArrayList();
		this.moveFromRangeEnds = new ArrayList();
		this.moveToRangeStarts = new ArrayList();
		this.moveToRangeEnds = new ArrayList();
		this.commentRangeStarts = new ArrayList();
		this.commentRangeEnds = new ArrayList();
		this.customXmlInsRangeStarts = new ArrayList();
		this.customXmlInsRangeEnds = new ArrayList();
		this.customXmlDelRangeStarts = new ArrayList();
		this.customXmlDelRangeEnds = new ArrayList();
		this.customXmlMoveFromRangeStarts = new ArrayList();
		this.customXmlMoveFromRangeEnds = new ArrayList();
		this.customXmlMoveToRangeStarts = new ArrayList();
		this.customXmlMoveToRangeEnds = new ArrayList();
		this.inses = new ArrayList();
		this.dels = new ArrayList();
		this.moveFroms = new ArrayList();
		this.moveTos = new ArrayList();
		this.oMathParas = new ArrayList();
		this.oMaths = new ArrayList();
		this.fldSimples = new ArrayList();
		this.hyperlinks = new ArrayList();
		this.subDocs = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes attrs) {

		// phase 1: parse attributes
		String v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"uri");
		// uri is optional and stays null when absent.
		if (v != null) {
			this.uri = new String(v);
		}

		// element is read without a null check: if the attribute is missing, new String(null)
		// throws NullPointerException and the run cannot be built.
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"element");
		this.element = new String(v);
	}

	@Override
	public ElementHandler createChild(String name) {

		// phase 2: create child handlers
		if ("customXmlPr".equals(name)) {
			// If the element holds more than one customXmlPr, only the last survives.
			this.customXmlPr = new CustomXmlPr();
			return this.customXmlPr;
		} else if ("customXml".equals(name)) {
			// Recursion point: the nested run fills its own lists, independent of this one.
			CustomXmlRun value = new CustomXmlRun();
			this.customXmls.add(value);
			return value;
		} else if ("smartTag".equals(name)) {
			SmartTagRun value = new SmartTagRun();
			this.smartTags.add(value);
			return value;
		} else if ("sdt".equals(name)) {
			SdtRun value = new SdtRun();
			this.sdts.add(value);
			return value;
		} else if ("r".equals(name)) {
			RunElement value = new RunElement();
			this.runs.add(value);
			return value;
		} else if ("proofErr".equals(name)) {
			ProofErr value = new ProofErr();
			this.proofErrs.add(value);
			return value;
		} else if ("permStart".equals(name)) {
			PermStart value = new PermStart();
			this.permStarts.add(value);
			return value;
		} else if ("permEnd".equals(name)) {
			PermEnd value = new PermEnd();
			this.permEnds.add(value);
			return value;
		} else if ("bookmarkStart".equals(name)) {
			// Start and end markers use different handler types: bookmarkStart gets a Bookmark,
			// while bookmarkEnd, like the other range ends here, gets a MarkupRange.
			Bookmark value = new Bookmark();
			this.bookmarkStarts.add(value);
			return value;
		} else if ("bookmarkEnd".equals(name)) {
			MarkupRange value = new MarkupRange();
			this.bookmarkEnds.add(value);
			return value;
		} else if ("moveFromRangeStart".equals(name)) {
			// Both moveFrom and moveTo range starts build a MoveBookmark, so the list they land in
			// is the only thing that tells them apart.
			MoveBookmark value = new MoveBookmark();
			this.moveFromRangeStarts.add(value);
			return value;
		} else if ("moveFromRangeEnd".equals(name)) {
			MarkupRange value = new MarkupRange();
			this.moveFromRangeEnds.add(value);
			return value;
		} else if ("moveToRangeStart".equals(name)) {
			MoveBookmark value = new MoveBookmark();
			this.moveToRangeStarts.add(value);
			return value;
		} else if ("moveToRangeEnd".equals(name)) {
			MarkupRange value = new MarkupRange();
			this.moveToRangeEnds.add(value);
			return value;
		} else if ("commentRangeStart".equals(name)) {
			MarkupRange value = new MarkupRange();
			this.commentRangeStarts.add(value);
			return value;
		} else if ("commentRangeEnd".equals(name)) {
			MarkupRange value = new MarkupRange();
			this.commentRangeEnds.add(value);
			return value;
		} else if ("customXmlInsRangeStart".equals(name)) {
			// The four customXml range kinds share TrackChange for starts and Markup for ends; the
			// list that receives the handler records which kind it was.
			TrackChange value = new TrackChange();
			this.customXmlInsRangeStarts.add(value);
			return value;
		} else if ("customXmlInsRangeEnd".equals(name)) {
			Markup value = new Markup();
			this.customXmlInsRangeEnds.add(value);
			return value;
		} else if ("customXmlDelRangeStart".equals(name)) {
			TrackChange value = new TrackChange();
			this.customXmlDelRangeStarts.add(value);
			return value;
		} else if ("customXmlDelRangeEnd".equals(name)) {
			Markup value = new Markup();
			this.customXmlDelRangeEnds.add(value);
			return value;
		} else if ("customXmlMoveFromRangeStart".equals(name)) {
			TrackChange value = new TrackChange();
			this.customXmlMoveFromRangeStarts.add(value);
			return value;
		} else if ("customXmlMoveFromRangeEnd".equals(name)) {
			Markup value = new Markup();
			this.customXmlMoveFromRangeEnds.add(value);
			return value;
		} else if ("customXmlMoveToRangeStart".equals(name)) {
			TrackChange value = new TrackChange();
			this.customXmlMoveToRangeStarts.add(value);
			return value;
		} else if ("customXmlMoveToRangeEnd".equals(name)) {
			Markup value = new Markup();
			this.customXmlMoveToRangeEnds.add(value);
			return value;
		} else if ("ins".equals(name)) {
			// ins, del, moveFrom and moveTo all build a RunTrackChange; the chosen list is what
			// distinguishes them.
			RunTrackChange value = new RunTrackChange();
			this.inses.add(value);
			return value;
		} else if ("del".equals(name)) {
			RunTrackChange value = new RunTrackChange();
			this.dels.add(value);
			return value;
		} else if ("moveFrom".equals(name)) {
			RunTrackChange value = new RunTrackChange();
			this.moveFroms.add(value);
			return value;
		} else if ("moveTo".equals(name)) {
			RunTrackChange value = new RunTrackChange();
			this.moveTos.add(value);
			return value;
		} else if ("oMathPara".equals(name)) {
			// Math content is parsed by handlers from the math package rather than this schema
			// package.
			OMathPara value = new OMathPara();
			this.oMathParas.add(value);
			return value;
		} else if ("oMath".equals(name)) {
			OMath value = new OMath();
			this.oMaths.add(value);
			return value;
		} else if ("fldSimple".equals(name)) {
			SimpleField value = new SimpleField();
			this.fldSimples.add(value);
			return value;
		} else if ("hyperlink".equals(name)) {
			Hyperlink value = new Hyperlink();
			this.hyperlinks.add(value);
			return value;
		} else if ("subDoc".equals(name)) {
			RelationshipRef value = new RelationshipRef();
			this.subDocs.add(value);
			return value;
		} else {
			// Names are matched exactly and case-sensitively, so any unlisted name aborts parsing
			// with a RuntimeException that carries the name.
			throw new RuntimeException(
					"Element 'CT_CustomXmlRun' sholdn't have child element '"
							+ name + "'!");
		}
	}

}
