/*
 * Builds the in-memory form of a smart tag that wraps run content. readAttributes keeps the tag's
 * uri and element name as raw text. createChild stores smartTagPr in a single field and puts every
 * other known child in a list for its name, returning the new handler. Its accepted children match
 * SimpleField's, except that smartTagPr takes the place of fldData, and the two types can contain
 * each other and themselves, so nesting has no fixed depth.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.math.OMath;
import com.lanrobex.office.powerpoint.math.OMathPara;

import org.xml.sax.Attributes;

public class SmartTagRun extends ElementHandler {
	/**
	 * Optional; null when the element has no uri attribute in the WordprocessingML namespace.
	 */
	public String uri;
	public String element;
	/**
	 * Holds only the last smartTagPr child; its attr entries are kept in
	 * SmartTagProperties.smartTagAttributes.
	 */
	public SmartTagProperties smartTagProperties;
	/**
	 * Lists start empty and only grow by append, so each one shows the children of one kind in
	 * document order, and an absent kind reads as an empty list.
	 */
	public List customXmls = new ArrayList();
	public List smartTags = new ArrayList();
	public List sdts = new ArrayList();
	public List runs = new ArrayList();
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
	public List oMathParas = new ArrayList();
	public List oMaths = new ArrayList();
	public List simpleFields = new ArrayList();
	public List hyperlinks = new ArrayList();
	public List subDocuments = new ArrayList();

	/**
	 * Attributes are looked up by the WordprocessingML namespace URI plus local name, so an
	 * attribute in no namespace is not seen.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
		// attribute
		String uri_val_ = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "uri");
		if (uri_val_ != null) {
			uri = new String(uri_val_);
		}
		
		// attribute
		String element_val_ = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "element");
		// element is required: it is copied with no null check, so a smartTag lacking the
		// attribute makes the String constructor throw NullPointerException.
		element = new String(element_val_);
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler next;
		// Names are compared exactly with String.equals, so a name that differs only in case falls
		// through to the exception.
		if ("smartTagPr".equals(name)) {
			smartTagProperties = new SmartTagProperties();
			next = smartTagProperties;
		} else if ("customXml".equals(name)) {
			CustomXmlRun customXml = new CustomXmlRun();
			customXmls.add(customXml);
			next = customXml;
		} else if ("smartTag".equals(name)) {
			// A nested smartTag gets its own SmartTagRun, so tags nest recursively with separate
			// lists at each level.
			SmartTagRun smartTag = new SmartTagRun();
			smartTags.add(smartTag);
			next = smartTag;
		} else if ("sdt".equals(name)) {
			SdtRun sdt = new SdtRun();
			sdts.add(sdt);
			next = sdt;
		} else if ("r".equals(name)) {
			// Children go to per-kind lists, so for content r, proofErr, r the runs list holds
			// both runs and proofErrors holds one entry, with no record that the proofErr lay
			// between them.
			RunElement r = new RunElement();
			runs.add(r);
			next = r;
		} else if ("proofErr".equals(name)) {
			ProofErr proofErr = new ProofErr();
			proofErrors.add(proofErr);
			next = proofErr;
		} else if ("permStart".equals(name)) {
			PermStart permStart = new PermStart();
			permStarts.add(permStart);
			next = permStart;
		} else if ("permEnd".equals(name)) {
			PermEnd permEnd = new PermEnd();
			permEnds.add(permEnd);
			next = permEnd;
		} else if ("bookmarkStart".equals(name)) {
			// Start and end markers differ in type: bookmarkStart is Bookmark, the ends and
			// comment ranges are MarkupRange, and the move range starts are MoveBookmark.
			Bookmark bookmarkStart = new Bookmark();
			bookmarkStarts.add(bookmarkStart);
			next = bookmarkStart;
		} else if ("bookmarkEnd".equals(name)) {
			MarkupRange bookmarkEnd = new MarkupRange();
			bookmarkEnds.add(bookmarkEnd);
			next = bookmarkEnd;
		} else if ("moveFromRangeStart".equals(name)) {
			MoveBookmark moveFromRangeStart = new MoveBookmark();
			moveFromRangeStarts.add(moveFromRangeStart);
			next = moveFromRangeStart;
		} else if ("moveFromRangeEnd".equals(name)) {
			MarkupRange moveFromRangeEnd = new MarkupRange();
			moveFromRangeEnds.add(moveFromRangeEnd);
			next = moveFromRangeEnd;
		} else if ("moveToRangeStart".equals(name)) {
			MoveBookmark moveToRangeStart = new MoveBookmark();
			moveToRangeStarts.add(moveToRangeStart);
			next = moveToRangeStart;
		} else if ("moveToRangeEnd".equals(name)) {
			MarkupRange moveToRangeEnd = new MarkupRange();
			moveToRangeEnds.add(moveToRangeEnd);
			next = moveToRangeEnd;
		} else if ("commentRangeStart".equals(name)) {
			MarkupRange commentRangeStart = new MarkupRange();
			commentRangeStarts.add(commentRangeStart);
			next = commentRangeStart;
		} else if ("commentRangeEnd".equals(name)) {
			MarkupRange commentRangeEnd = new MarkupRange();
			commentRangeEnds.add(commentRangeEnd);
			next = commentRangeEnd;
		} else if ("customXmlInsRangeStart".equals(name)) {
			// Custom XML range starts become TrackChange and their ends Markup, so each pair is
			// split across two lists.
			TrackChange customXmlInsRangeStart = new TrackChange();
			customXmlInsRangeStarts.add(customXmlInsRangeStart);
			next = customXmlInsRangeStart;
		} else if ("customXmlInsRangeEnd".equals(name)) {
			Markup customXmlInsRangeEnd = new Markup();
			customXmlInsRangeEnds.add(customXmlInsRangeEnd);
			next = customXmlInsRangeEnd;
		} else if ("customXmlDelRangeStart".equals(name)) {
			TrackChange customXmlDelRangeStart = new TrackChange();
			customXmlDelRangeStarts.add(customXmlDelRangeStart);
			next = customXmlDelRangeStart;
		} else if ("customXmlDelRangeEnd".equals(name)) {
			Markup customXmlDelRangeEnd = new Markup();
			customXmlDelRangeEnds.add(customXmlDelRangeEnd);
			next = customXmlDelRangeEnd;
		} else if ("customXmlMoveFromRangeStart".equals(name)) {
			TrackChange customXmlMoveFromRangeStart = new TrackChange();
			customXmlMoveFromRangeStarts.add(customXmlMoveFromRangeStart);
			next = customXmlMoveFromRangeStart;
		} else if ("customXmlMoveFromRangeEnd".equals(name)) {
			Markup customXmlMoveFromRangeEnd = new Markup();
			customXmlMoveFromRangeEnds.add(customXmlMoveFromRangeEnd);
			next = customXmlMoveFromRangeEnd;
		} else if ("customXmlMoveToRangeStart".equals(name)) {
			TrackChange customXmlMoveToRangeStart = new TrackChange();
			customXmlMoveToRangeStarts.add(customXmlMoveToRangeStart);
			next = customXmlMoveToRangeStart;
		} else if ("customXmlMoveToRangeEnd".equals(name)) {
			Markup customXmlMoveToRangeEnd = new Markup();
			customXmlMoveToRangeEnds.add(customXmlMoveToRangeEnd);
			next = customXmlMoveToRangeEnd;
		} else if ("ins".equals(name)) {
			// ins, del, moveFrom and moveTo share RunTrackChange, so the list is what tells them
			// apart.
			RunTrackChange insertion = new RunTrackChange();
			insertions.add(insertion);
			next = insertion;
		} else if ("del".equals(name)) {
			RunTrackChange deletion = new RunTrackChange();
			deletions.add(deletion);
			next = deletion;
		} else if ("moveFrom".equals(name)) {
			RunTrackChange moveFrom = new RunTrackChange();
			moveFroms.add(moveFrom);
			next = moveFrom;
		} else if ("moveTo".equals(name)) {
			RunTrackChange moveTo = new RunTrackChange();
			moveTos.add(moveTo);
			next = moveTo;
		} else if ("oMathPara".equals(name)) {
			OMathPara oMathPara = new OMathPara();
			oMathParas.add(oMathPara);
			next = oMathPara;
		} else if ("oMath".equals(name)) {
			OMath oMath = new OMath();
			oMaths.add(oMath);
			next = oMath;
		} else if ("fldSimple".equals(name)) {
			// A fldSimple inside the tag is a SimpleField, which in turn accepts smartTag
			// children, which closes the mutual recursion.
			SimpleField fldSimple = new SimpleField();
			simpleFields.add(fldSimple);
			next = fldSimple;
		} else if ("hyperlink".equals(name)) {
			Hyperlink hyperlink = new Hyperlink();
			hyperlinks.add(hyperlink);
			next = hyperlink;
		} else if ("subDoc".equals(name)) {
			RelationshipRef subDoc = new RelationshipRef();
			subDocuments.add(subDoc);
			next = subDoc;
		} else {
			// Parsing stops at the first unexpected child with a RuntimeException naming
			// CT_SmartTagRun.
			throw new RuntimeException("Element 'CT_SmartTagRun' sholdn't have child element '" + name + "'!");
		}
		return next;
	}
}
