/*
 * Sorts the child elements of a content container into twenty-six lists by element name: runs,
 * proofing marks, permission and bookmark markers, move, comment and custom-XML range markers,
 * tracked insertions, deletions and moves, and math. Each createChild call makes a fresh handler,
 * appends it to its list and returns it, and attributes are ignored. Because each kind has its own
 * list, the relative order between different kinds, such as a bookmark start before a run, is not
 * kept.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.math.OMath;
import com.lanrobex.office.powerpoint.math.OMathPara;

/**
 * Handler for CT_RubyContent; every child element is collected in the list for its kind.
 */
public class ParagraphContent extends ElementHandler {
	/**
	 * The lists are declared without element types, and the handler class for each is fixed only
	 * by createChild, so readers must cast, for example to RunElement for items in runs.
	 */
	public List proofErrors;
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
	
	public List insertions;
	public List deletions;
	public List moveFroms;
	public List moveTos;
	public List oMathParas;
	
	public List oMaths;
	public List runs;
	
	
	public ParagraphContent()
	{
		super();
		runs = new ArrayList<RunElement>();
		proofErrors = new ArrayList<ProofErr>();
		permStarts = new ArrayList<PermStart>();
		permEnds = new ArrayList<PermEnd>();
		bookmarkStarts = new ArrayList<Bookmark>();
		
		// Several markers share one handler type: bookmark, move-from and move-to range ends, as
		// well as comment range starts and ends, all use MarkupRange, so the list holding a
		// handler is the only way to tell them apart.
		bookmarkEnds = new ArrayList<MarkupRange>();
		moveFromRangeStarts = new ArrayList<MoveBookmark>();
		moveFromRangeEnds = new ArrayList<MarkupRange>();
		moveToRangeStarts = new ArrayList<MoveBookmark>();
		moveToRangeEnds = new ArrayList<MarkupRange>();
		
		commentRangeStarts = new ArrayList<MarkupRange>();
		commentRangeEnds = new ArrayList<MarkupRange>();
		// Custom-XML range starts use TrackChange and their ends use Markup, unlike the
		// bookmark-style markers above.
		customXmlInsRangeStarts = new ArrayList<TrackChange>();
		customXmlInsRangeEnds = new ArrayList<Markup>();
		customXmlDelRangeStarts = new ArrayList<TrackChange>();
		
		customXmlDelRangeEnds = new ArrayList<Markup>();
		customXmlMoveFromRangeStarts = new ArrayList<TrackChange>();
		customXmlMoveFromRangeEnds = new ArrayList<Markup>();
		customXmlMoveToRangeStarts = new ArrayList<TrackChange>();
		customXmlMoveToRangeEnds = new ArrayList<Markup>();
		
		// Tracked insertions, deletions, move-from and move-to wrappers all use RunTrackChange.
		insertions = new ArrayList<RunTrackChange>();
		deletions = new ArrayList<RunTrackChange>();
		moveFroms = new ArrayList<RunTrackChange>();
		moveTos = new ArrayList<RunTrackChange>();
		
		// The math handlers come from the math package; both lists start empty like the rest.
		oMathParas = new ArrayList<OMathPara>();
		oMaths = new ArrayList<OMath>();
	}
	
	@Override
	public void readAttributes(Attributes atts) {

	}

	@Override
	public ElementHandler createChild(String fullname) {
		ElementHandler ret = null;
		// Matching is an exact, case-sensitive comparison tried in a fixed order; the names are
		// all distinct, so each child reaches exactly one branch.
		if ("r".equals(fullname)) {
			ret = new RunElement();
			runs.add(ret);
		}
		else if ("proofErr".equals(fullname))
		{
			ret = new ProofErr();
			proofErrors.add(ret);
		}
		else if ("permStart".equals(fullname))
		{
			ret = new PermStart();
			permStarts.add(ret);
		}
		else if ("permEnd".equals(fullname))
		{
			ret = new PermEnd();
			permEnds.add(ret);
		}
		else if ("bookmarkStart".equals(fullname))
		{
			 // A bookmark start gets the Bookmark handler that reads id and name, while
			 // "bookmarkEnd" uses MarkupRange.
			 ret = new Bookmark();
			bookmarkStarts.add(ret);
		}
		else if ("bookmarkEnd".equals(fullname))
		{
			ret = new MarkupRange();
			bookmarkEnds.add(ret);
		}
		else if ("moveFromRangeStart".equals(fullname))
		{
			ret = new MoveBookmark();
			moveFromRangeStarts.add(ret);
		}
		else if ("moveFromRangeEnd".equals(fullname))
		{
			ret = new MarkupRange();
			moveFromRangeEnds.add(ret);
		}
		else if ("moveToRangeStart".equals(fullname))
		{
			ret = new MoveBookmark();
			moveToRangeStarts.add(ret);
		}
		else if ("moveToRangeEnd".equals(fullname))
		{
			ret = new MarkupRange();
			moveToRangeEnds.add(ret);
		}
		else if ("commentRangeStart".equals(fullname))
		{
			ret = new MarkupRange();
			commentRangeStarts.add(ret);
		}
		else if ("commentRangeEnd".equals(fullname))
		{
			ret = new MarkupRange();
			commentRangeEnds.add(ret);
		}
		else if ("customXmlInsRangeStart".equals(fullname))
		{
			ret = new TrackChange();
			customXmlInsRangeStarts.add(ret);
		}
		else if ("customXmlInsRangeEnd".equals(fullname))
		{
			ret = new Markup();
			customXmlInsRangeEnds.add(ret);
		}
		else if ("customXmlDelRangeStart".equals(fullname))
		{
			ret = new TrackChange();
			customXmlDelRangeStarts.add(ret);
		}
		else if ("customXmlDelRangeEnd".equals(fullname))
		{
			ret = new Markup();
			customXmlDelRangeEnds.add(ret);
		}
		else if ("customXmlMoveFromRangeStart".equals(fullname))
		{
			ret = new TrackChange();
			customXmlMoveFromRangeStarts.add(ret);
		}
		else if ("customXmlMoveFromRangeEnd".equals(fullname))
		{
			ret = new Markup();
			customXmlMoveFromRangeEnds.add(ret);
		}
		else if ("customXmlMoveToRangeStart".equals(fullname))
		{
			ret = new TrackChange();
			customXmlMoveToRangeStarts.add(ret);
		}
		else if ("customXmlMoveToRangeEnd".equals(fullname))
		{
			ret = new Markup();
			customXmlMoveToRangeEnds.add(ret);
		}
		else if ("ins".equals(fullname))
		{
			// Each tracked-change wrapper becomes its own handler per occurrence, so three "ins"
			// children give insertions a size of 3.
			ret = new RunTrackChange();
			insertions.add(ret);
		}
		else if ("del".equals(fullname))
		{
			ret = new RunTrackChange();
			deletions.add(ret);
		}
		else if ("moveFrom".equals(fullname))
		{
			ret = new RunTrackChange();
			moveFroms.add(ret);
		}
		else if ("moveTo".equals(fullname))
		{
			ret = new RunTrackChange();
			moveTos.add(ret);
		}
		else if ("oMathPara".equals(fullname))
		{
			ret = new OMathPara();
			oMathParas.add(ret);
		}
		else if ("oMath".equals(fullname))
		{
			ret = new OMath();
			oMaths.add(ret);
		}
		else {
			// Any unlisted name throws a RuntimeException carrying that name, so an unexpected
			// child is not skipped here.
			throw new RuntimeException("Element 'CT_RubyContent' sholdn't have child element '" + fullname + "'!");
		}
		return ret;
	}

}
