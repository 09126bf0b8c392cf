/*
 * Collects the content of a tracked-change run container from SAX events. readAttributes records
 * the revision id, the author and an optional date. createChild is then called once per child
 * element name: it builds a fresh handler for that child, appends it to the list for its kind and
 * returns it, so the caller can feed the handler the child's own attributes and children. Children
 * of the same kind keep document order inside their list, but the order across different kinds is
 * not recorded. Nested ins, del, moveFrom and moveTo children recurse into new instances of this
 * same class, and math element names go to handlers from the math package.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.math.Acc;
import com.lanrobex.office.powerpoint.math.Bar;
import com.lanrobex.office.powerpoint.math.BorderBox;
import com.lanrobex.office.powerpoint.math.Box;
import com.lanrobex.office.powerpoint.math.Delimiter;
import com.lanrobex.office.powerpoint.math.EqArr;
import com.lanrobex.office.powerpoint.math.Fraction;
import com.lanrobex.office.powerpoint.math.Function;
import com.lanrobex.office.powerpoint.math.GroupCharacter;
import com.lanrobex.office.powerpoint.math.LimUpp;
import com.lanrobex.office.powerpoint.math.LimitLower;
import com.lanrobex.office.powerpoint.math.MathMatrix;
import com.lanrobex.office.powerpoint.math.MathSubScript;
import com.lanrobex.office.powerpoint.math.Nary;
import com.lanrobex.office.powerpoint.math.OMath;
import com.lanrobex.office.powerpoint.math.OMathPara;
import com.lanrobex.office.powerpoint.math.Phantom;
import com.lanrobex.office.powerpoint.math.PreSubSuperscript;
import com.lanrobex.office.powerpoint.math.Radical;
import com.lanrobex.office.powerpoint.math.SubSuperscript;
import com.lanrobex.office.powerpoint.math.Superscript;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;

/**
 * Each public list is filled only by createChild and holds handler objects in raw, untyped form,
 * so readers must cast each element to the handler class that was created for that element name.
 */
public class RunTrackChange extends ElementHandler {
	/**
	 * Parsed from the id attribute through a long, so an id above Long.MAX_VALUE fails to parse
	 * even though the field type is BigInteger.
	 */
	public BigInteger revisionId;
	public String author;
	/**
	 * Stays null when the element carries no date attribute.
	 */
	public Date date;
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
	/**
	 * Holds a nested RunTrackChange for each ins child; deletions, moveFroms and moveTos do the
	 * same for their element names, so tracked changes form a tree as deep as the input nests
	 * them.
	 */
	public List insertions = new ArrayList();
	public List deletions = new ArrayList();
	public List moveFroms = new ArrayList();
	public List moveTos = new ArrayList();
	/**
	 * From here down to superScripts, each list holds math handlers, with one list per math
	 * element name matched in createChild.
	 */
	public List oMathParas = new ArrayList();
	public List maths = new ArrayList();
	public List accents = new ArrayList();
	public List bars = new ArrayList();
	public List boxes = new ArrayList();
	public List borderBoxes = new ArrayList();
	public List delimiters = new ArrayList();
	public List equationArrays = new ArrayList();
	public List fractions = new ArrayList();
	public List functions = new ArrayList();
	public List groupCharacters = new ArrayList();
	public List lowerLimits = new ArrayList();
	public List upperLimits = new ArrayList();
	public List matrices = new ArrayList();
	public List naryOperators = new ArrayList();
	public List phantoms = new ArrayList();
	public List radicals = new ArrayList();
	public List preScripts = new ArrayList();
	public List subScripts = new ArrayList();
	public List subSupScripts = new ArrayList();
	public List superScripts = new ArrayList();
	public List trailingRuns = new ArrayList();

	@Override
	public void readAttributes(final Attributes attributes) {
		// Attributes are looked up by namespace URI plus local name, so an attribute outside the
		// WordprocessingML main namespace is not found and counts as absent.
		String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"id");
		// Long.parseLong throws NumberFormatException when the id is missing (null), empty,
		// non-numeric or outside the long range; for example, an id of "42" becomes BigInteger 42.
		this.revisionId = BigInteger.valueOf(Long.parseLong(value));
		value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "author");
		// The author attribute is effectively required: when it is absent, value is null and the
		// String copy constructor throws NullPointerException.
		this.author = new String(value);
		value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "date");
		// The date is optional; without it, date keeps its previous value, which is null on a
		// fresh handler.
		if (value != null) {
			this.date = DateTimeType.parseDateTime(value);
		}
	}

	/**
	 * Receives the child element's name, and the if chain compares it against each allowed name in
	 * turn; the first match decides both the handler class and the list it is stored in. The
	 * returned handler is the same object held in the list, so whatever the parser later reads
	 * into it is visible through this object's fields.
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
			// Runs found directly inside this element go to runs, in the order they appear.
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
			// bookmarkEnd, moveFromRangeEnd, moveToRangeEnd, commentRangeStart and commentRangeEnd
			// all build a plain MarkupRange, so the list each one lands in is the only thing that
			// tells them apart afterwards.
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
			// The four customXml range-start names build TrackChange handlers, which demand id and
			// author attributes; the matching range-end names build Markup handlers.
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
			// This is the recursion point: an ins child gets a new RunTrackChange, which reads its
			// own revision attributes and accepts the same children as this one.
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
		} else if ("acc".equals(s)) {
			final Acc elementHandler = new Acc();
			this.accents.add(elementHandler);
			child=elementHandler;
		} else if ("bar".equals(s)) {
			final Bar elementHandler = new Bar();
			this.bars.add(elementHandler);
			child=elementHandler;
		} else if ("box".equals(s)) {
			final Box elementHandler = new Box();
			this.boxes.add(elementHandler);
			child=elementHandler;
		} else if ("borderBox".equals(s)) {
			final BorderBox elementHandler = new BorderBox();
			this.borderBoxes.add(elementHandler);
			child=elementHandler;
		} else if ("d".equals(s)) {
			final Delimiter elementHandler = new Delimiter();
			this.delimiters.add(elementHandler);
			child=elementHandler;
		} else if ("eqArr".equals(s)) {
			final EqArr elementHandler = new EqArr();
			this.equationArrays.add(elementHandler);
			child=elementHandler;
		} else if ("f".equals(s)) {
			final Fraction elementHandler = new Fraction();
			this.fractions.add(elementHandler);
			child=elementHandler;
		} else if ("func".equals(s)) {
			final Function elementHandler = new Function();
			this.functions.add(elementHandler);
			child=elementHandler;
		} else if ("groupChr".equals(s)) {
			final GroupCharacter elementHandler = new GroupCharacter();
			this.groupCharacters.add(elementHandler);
			child=elementHandler;
		} else if ("limLow".equals(s)) {
			final LimitLower elementHandler = new LimitLower();
			this.lowerLimits.add(elementHandler);
			child=elementHandler;
		} else if ("limUpp".equals(s)) {
			final LimUpp elementHandler = new LimUpp();
			this.upperLimits.add(elementHandler);
			child=elementHandler;
		} else if ("m".equals(s)) {
			final MathMatrix elementHandler = new MathMatrix();
			this.matrices.add(elementHandler);
			child=elementHandler;
		} else if ("nary".equals(s)) {
			final Nary elementHandler = new Nary();
			this.naryOperators.add(elementHandler);
			child=elementHandler;
		} else if ("phant".equals(s)) {
			final Phantom elementHandler = new Phantom();
			this.phantoms.add(elementHandler);
			child=elementHandler;
		} else if ("rad".equals(s)) {
			final Radical elementHandler = new Radical();
			this.radicals.add(elementHandler);
			child=elementHandler;
		} else if ("sPre".equals(s)) {
			final PreSubSuperscript elementHandler = new PreSubSuperscript();
			this.preScripts.add(elementHandler);
			child=elementHandler;
		} else if ("sSub".equals(s)) {
			final MathSubScript elementHandler = new MathSubScript();
			this.subScripts.add(elementHandler);
			child=elementHandler;
		} else if ("sSubSup".equals(s)) {
			final SubSuperscript elementHandler = new SubSuperscript();
			this.subSupScripts.add(elementHandler);
			child=elementHandler;
		} else if ("sSup".equals(s)) {
			final Superscript elementHandler = new Superscript();
			this.superScripts.add(elementHandler);
			child=elementHandler;
		} else {
			// Names that no branch above matched reach here, and any of them that is not "r" makes
			// the method throw a RuntimeException naming the unexpected child, so unknown content
			// is reported rather than ignored.
			if (!"r".equals(s)) {
				throw new RuntimeException("Element 'CT_RunTrackChange' sholdn't have child element '" + s + "'!");
			}
			final RunElement elementHandler = new RunElement();
			this.trailingRuns.add(elementHandler);
			child=elementHandler;
		}
		return child;
	}
}
