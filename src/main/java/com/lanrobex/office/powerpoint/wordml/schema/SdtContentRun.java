/*
 * Gathers the children of a structured-document-tag run content element. The element takes no
 * attributes, and createChild maps each child element name to a newly built handler, appends that
 * handler to the list for its name and returns it for the parser to fill. From customXml through
 * oMath, the accepted names and their handler classes match those of RunTrackChange. The
 * individual math structures are not accepted here; in their place, fldSimple, hyperlink and
 * subDoc are. Order is kept within each list but not across lists.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.math.OMath;
import com.lanrobex.office.powerpoint.math.OMathPara;

/**
 * The lists are raw and untyped; each holds only handlers of the class built for its element name,
 * so consumers must cast on read.
 */
public class SdtContentRun extends ElementHandler {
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
	public List maths = new ArrayList();
	/**
	 * simpleFields, hyperlinks and subDocuments are the three lists this class has beyond the
	 * shared run-content set; subDocuments holds RelationshipRef handlers.
	 */
	public List simpleFields = new ArrayList();
	public List hyperlinks = new ArrayList();
	public List subDocuments = new ArrayList();

	/**
	 * Left empty because the element has no attributes this handler keeps; any attributes that are
	 * present are ignored.
	 */
	@Override
	public void readAttributes(final Attributes attributes) {
	}

	/**
	 * The first name in the if chain that equals the child name wins. The returned handler is the
	 * same object stored in the list, so whatever the parser later reads into it can be reached
	 * from here.
	 */
	@Override
	public ElementHandler createChild(final String s) {
		ElementHandler child;
		if ("customXml".equals(s)) {
			final CustomXmlRun elementHandler=new CustomXmlRun();
			this.customXmls.add(elementHandler);
			child=elementHandler;
		} else if ("smartTag".equals(s)) {
			final SmartTagRun elementHandler = new SmartTagRun();
			this.smartTags.add(elementHandler);
			child = elementHandler;
		} else if ("sdt".equals(s)) {
			final SdtRun elementHandler = new SdtRun();
			this.sdts.add(elementHandler);
			child=elementHandler;
		} else if ("r".equals(s)) {
			// Runs directly inside the content go to runs in document order.
			final RunElement elementHandler = new RunElement();
			this.runs.add(elementHandler);
			child=elementHandler;
		} else if ("proofErr".equals(s)) {
			final ProofErr elementHandler = new ProofErr();
			this.proofErrors.add(elementHandler);
			child=elementHandler;
		} else if ("permStart".equals(s)) {
			final PermStart elementHandler = new PermStart();
			this.permStarts.add(elementHandler);
			child=elementHandler;
		} else if ("permEnd".equals(s)) {
			final PermEnd elementHandler = new PermEnd();
			this.permEnds.add(elementHandler);
			child=elementHandler;
		} else if ("bookmarkStart".equals(s)) {
			final Bookmark elementHandler = new Bookmark();
			this.bookmarkStarts.add(elementHandler);
			child=elementHandler;
		} else if ("bookmarkEnd".equals(s)) {
			// The end markers and the comment range markers all share MarkupRange, so only the
			// target list distinguishes them.
			final MarkupRange elementHandler = new MarkupRange();
			this.bookmarkEnds.add(elementHandler);
			child=elementHandler;
		} else if ("moveFromRangeStart".equals(s)) {
			final MoveBookmark elementHandler = new MoveBookmark();
			this.moveFromRangeStarts.add(elementHandler);
			child=elementHandler;
		} else if ("moveFromRangeEnd".equals(s)) {
			final MarkupRange elementHandler = new MarkupRange();
			this.moveFromRangeEnds.add(elementHandler);
			child=elementHandler;
		} else if ("moveToRangeStart".equals(s)) {
			final MoveBookmark elementHandler = new MoveBookmark();
			this.moveToRangeStarts.add(elementHandler);
			child=elementHandler;
		} else if ("moveToRangeEnd".equals(s)) {
			final MarkupRange elementHandler = new MarkupRange();
			this.moveToRangeEnds.add(elementHandler);
			child=elementHandler;
		} else if ("commentRangeStart".equals(s)) {
			final MarkupRange elementHandler = new MarkupRange();
			this.commentRangeStarts.add(elementHandler);
			child=elementHandler;
		} else if ("commentRangeEnd".equals(s)) {
			final MarkupRange elementHandler = new MarkupRange();
			this.commentRangeEnds.add(elementHandler);
			child=elementHandler;
		} else if ("customXmlInsRangeStart".equals(s)) {
			// Range-start markers become TrackChange handlers, which throw if their id or author
			// attribute is missing.
			final TrackChange elementHandler = new TrackChange();
			this.customXmlInsRangeStarts.add(elementHandler);
			child=elementHandler;
		} else if ("customXmlInsRangeEnd".equals(s)) {
			final Markup elementHandler = new Markup();
			this.customXmlInsRangeEnds.add(elementHandler);
			child=elementHandler;
		} else if ("customXmlDelRangeStart".equals(s)) {
			final TrackChange elementHandler = new TrackChange();
			this.customXmlDelRangeStarts.add(elementHandler);
			child=elementHandler;
		} else if ("customXmlDelRangeEnd".equals(s)) {
			final Markup elementHandler = new Markup();
			this.customXmlDelRangeEnds.add(elementHandler);
			child=elementHandler;
		} else if ("customXmlMoveFromRangeStart".equals(s)) {
			final TrackChange elementHandler = new TrackChange();
			this.customXmlMoveFromRangeStarts.add(elementHandler);
			child=elementHandler;
		} else if ("customXmlMoveFromRangeEnd".equals(s)) {
			final Markup elementHandler = new Markup();
			this.customXmlMoveFromRangeEnds.add(elementHandler);
			child=elementHandler;
		} else if ("customXmlMoveToRangeStart".equals(s)) {
			final TrackChange elementHandler = new TrackChange();
			this.customXmlMoveToRangeStarts.add(elementHandler);
			child=elementHandler;
		} else if ("customXmlMoveToRangeEnd".equals(s)) {
			final Markup elementHandler = new Markup();
			this.customXmlMoveToRangeEnds.add(elementHandler);
			child=elementHandler;
		} else if ("ins".equals(s)) {
			// ins, del, moveFrom and moveTo children all become RunTrackChange handlers, which
			// need id and author attributes and may themselves hold math structures that this
			// class does not accept directly.
			final RunTrackChange elementHandler = new RunTrackChange();
			this.insertions.add(elementHandler);
			child=elementHandler;
		} else if ("del".equals(s)) {
			final RunTrackChange elementHandler = new RunTrackChange();
			this.deletions.add(elementHandler);
			child=elementHandler;
		} else if ("moveFrom".equals(s)) {
			final RunTrackChange elementHandler = new RunTrackChange();
			this.moveFroms.add(elementHandler);
			child=elementHandler;
		} else if ("moveTo".equals(s)) {
			final RunTrackChange elementHandler = new RunTrackChange();
			this.moveTos.add(elementHandler);
			child=elementHandler;
		} else if ("oMathPara".equals(s)) {
			final OMathPara elementHandler = new OMathPara();
			this.oMathParas.add(elementHandler);
			child=elementHandler;
		} else if ("oMath".equals(s)) {
			final OMath elementHandler = new OMath();
			this.maths.add(elementHandler);
			child=elementHandler;
		} else if ("fldSimple".equals(s)) {
			final SimpleField elementHandler = new SimpleField();
			this.simpleFields.add(elementHandler);
			child=elementHandler;
		} else if ("hyperlink".equals(s)) {
			final Hyperlink elementHandler = new Hyperlink();
			this.hyperlinks.add(elementHandler);
			child=elementHandler;
		} else {
			// Any name not matched above, other than subDoc, throws a RuntimeException naming the
			// child, so the caller sees unsupported content as an error.
			if (!"subDoc".equals(s)) {
				throw new RuntimeException("Element 'CT_SdtContentRun' sholdn't have child element '" + s + "'!");
			}
			// A subDoc child is recorded as a RelationshipRef.
			final RelationshipRef elementHandler = new RelationshipRef();
			this.subDocuments.add(elementHandler);
			child=elementHandler;
		}
		return child;
	}
}
