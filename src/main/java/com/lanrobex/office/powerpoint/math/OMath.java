/*
 * Builds the object tree for an oMath element by sending each child element, matched by local name
 * and namespace, to a newly created handler that the parser then fills in. Constructs from the
 * math namespace are filed twice: once in a list for their kind and once in mathElements, which
 * keeps their interleaved document order. WordprocessingML children go only to a list or a single
 * field of their own, and so do nested oMathPara and oMath elements. Attributes are ignored, and a
 * child that no branch recognises raises a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.wordml.schema.Bookmark;
import com.lanrobex.office.powerpoint.wordml.schema.CustomXmlRun;
import com.lanrobex.office.powerpoint.wordml.schema.Hyperlink;
import com.lanrobex.office.powerpoint.wordml.schema.MarkupRange;
import com.lanrobex.office.powerpoint.wordml.schema.Markup;
import com.lanrobex.office.powerpoint.wordml.schema.MoveBookmark;
import com.lanrobex.office.powerpoint.wordml.schema.PermEnd;
import com.lanrobex.office.powerpoint.wordml.schema.PermStart;
import com.lanrobex.office.powerpoint.wordml.schema.ProofErr;
import com.lanrobex.office.powerpoint.wordml.schema.RunTrackChange;
import com.lanrobex.office.powerpoint.wordml.schema.SdtRun;
import com.lanrobex.office.powerpoint.wordml.schema.SimpleField;
import com.lanrobex.office.powerpoint.wordml.schema.SmartTagRun;
import com.lanrobex.office.powerpoint.wordml.schema.TrackChange;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 *
 * CT_OMath
 * ElementName: oMath
 * 
 */
public class OMath extends ElementHandler {
	
	/**
	 * Holds every object created by the acc through r branches, in the order they are met. It is
	 * the only place that records how the kinds interleave, because each per-kind list below holds
	 * just one kind.
	 */
	public List mathElements = new ArrayList();
	/**
	 * Per-kind lists, all created empty along with the object, so callers can iterate them without
	 * a null check. Each one receives the same instance that is also added to mathElements, so a
	 * change made through either reference is seen through both.
	 */
	public List accs = new ArrayList();
	public List bars = new ArrayList();
	public List boxes = new ArrayList();
	public List borderBoxes = new ArrayList();
	public List delimiters = new ArrayList();
	public List eqArrs = new ArrayList();
	public List fractions = new ArrayList();
	public List funcs = new ArrayList();
	public List groupChrs = new ArrayList();
	public List limLows = new ArrayList();
	public List limUpps = new ArrayList();
	public List matrices = new ArrayList();
	public List naries = new ArrayList();
	public List phantoms = new ArrayList();
	public List rads = new ArrayList();
	public List sPres = new ArrayList();
	public List sSubs = new ArrayList();
	public List sSubSups = new ArrayList();
	public List sSups = new ArrayList();
	/**
	 * Holds the r children. Like the other per-kind lists, it keeps document order only among its
	 * own kind.
	 */
	public List runs = new ArrayList();
	/**
	 * Single-valued slots for wrapper elements from the wordprocessing namespace. Each stays null
	 * until its element appears, and a later element with the same name replaces the earlier
	 * object.
	 */
	public CustomXmlRun customXml;
	public SimpleField fldSimple;
	public Hyperlink hyperlink;
	public SmartTagRun smartTag;
	public SdtRun sdt;
	
	/**
	 * Lists for wordprocessing-namespace markers and revision wrappers. These objects are never
	 * added to mathElements, so code that walks mathElements alone will not see them.
	 */
	public List proofErrs = new ArrayList();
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
	public List inserts = new ArrayList();
	public List deletes = new ArrayList();
	public List moveFroms = new ArrayList();
	public List moveTos = new ArrayList();
	
	/**
	 * Nested paragraphs and oMath children are also kept out of mathElements, so their position
	 * relative to neighbouring math objects is not recorded.
	 */
	public List oMathParas = new ArrayList();
	public List oMaths = new ArrayList();

	
	@Override
	public void readAttributes(Attributes atts) {
	
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		// Each math branch adds one new object to two lists before returning it. Dropping either
		// add would leave mathElements and the per-kind lists out of step.
		if ("acc".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Acc acc = new Acc();
			accs.add(acc);
			mathElements.add(acc);
			handler = acc;
		}else if ("bar".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Bar bar = new Bar();
			bars.add(bar);
			mathElements.add(bar);
			handler = bar;
		}else if ("box".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Box box = new Box();
			boxes.add(box);
			mathElements.add(box);
			handler = box;
		}else if ("borderBox".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			BorderBox borderBox = new BorderBox();
			borderBoxes.add(borderBox);
			mathElements.add(borderBox);
			handler = borderBox;
		}else if ("d".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Delimiter delimiter = new Delimiter();
			delimiters.add(delimiter);
			mathElements.add(delimiter);
			handler = delimiter;
		}else if ("eqArr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			EqArr eqArr = new EqArr();
			eqArrs.add(eqArr);
			mathElements.add(eqArr);
			handler = eqArr;
		}else if ("f".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Fraction fraction = new Fraction();
			fractions.add(fraction);
			mathElements.add(fraction);
			handler = fraction;
		}else if ("func".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Function function = new Function();
			funcs.add(function);
			mathElements.add(function);
			handler = function;
		}else if ("groupChr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			GroupCharacter groupCharacter = new GroupCharacter();
			groupChrs.add(groupCharacter);
			mathElements.add(groupCharacter);
			handler = groupCharacter;
		}else if ("limLow".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			LimitLower limitLower = new LimitLower();
			limLows.add(limitLower);
			mathElements.add(limitLower);
			handler = limitLower;
		}else if ("limUpp".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			LimUpp limUpp = new LimUpp();
			limUpps.add(limUpp);
			mathElements.add(limUpp);
			handler = limUpp;
		}else if ("m".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			MathMatrix matrix = new MathMatrix();
			matrices.add(matrix);
			mathElements.add(matrix);
			handler = matrix;
		}else if ("nary".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Nary nary = new Nary();
			naries.add(nary);
			mathElements.add(nary);
			handler = nary;
		}else if ("phant".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Phantom phantom = new Phantom();
			phantoms.add(phantom);
			mathElements.add(phantom);
			handler = phantom;
		}else if ("rad".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Radical radical = new Radical();
			rads.add(radical);
			mathElements.add(radical);
			handler = radical;
		}else if ("sPre".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			PreSubSuperscript preSubSuperscript = new PreSubSuperscript();
			sPres.add(preSubSuperscript);
			mathElements.add(preSubSuperscript);
			handler = preSubSuperscript;
		}else if ("sSub".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			MathSubScript mathSubScript = new MathSubScript();
			sSubs.add(mathSubScript);
			mathElements.add(mathSubScript);
			handler = mathSubScript;
		}else if ("sSubSup".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			SubSuperscript subSuperscript = new SubSuperscript();
			sSubSups.add(subSuperscript);
			mathElements.add(subSuperscript);
			handler = subSuperscript;
		}else if ("sSup".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Superscript superscript = new Superscript();
			sSups.add(superscript);
			mathElements.add(superscript);
			handler = superscript;
		}else if ("r".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			Run run = new Run();
			runs.add(run);
			mathElements.add(run);
			handler = run;
		}else if ("customXml".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			customXml = new CustomXmlRun();
			handler = customXml;
		}else if ("fldSimple".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			fldSimple = new SimpleField();
			handler = fldSimple;
		}else if ("hyperlink".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			hyperlink = new Hyperlink();
			handler = hyperlink;
		}else if ("smartTag".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			smartTag = new SmartTagRun();
			handler = smartTag;
		}else if ("sdt".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			sdt = new SdtRun();
			handler = sdt;
		}else if ("proofErr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			ProofErr proofErr = new ProofErr();
			proofErrs.add(proofErr);
			handler = proofErr;
		}else if ("permStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			PermStart permStart = new PermStart();
			permStarts.add(permStart);
			handler = permStart;
		}else if ("permEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			PermEnd permEnd = new PermEnd();
			permEnds.add(permEnd);
			handler = permEnd;
		}else if ("bookmarkStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			Bookmark bookmark = new Bookmark();
			bookmarkStarts.add(bookmark);
			handler = bookmark;
		}else if ("bookmarkEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			MarkupRange markupRange = new MarkupRange();
			bookmarkEnds.add(markupRange);
			handler = markupRange;
		}else if ("moveFromRangeStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			MoveBookmark moveBookmark = new MoveBookmark();
			moveFromRangeStarts.add(moveBookmark);
			handler = moveBookmark;
		}else if ("moveFromRangeEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			MarkupRange markupRange = new MarkupRange();
			moveFromRangeEnds.add(markupRange);
			handler = markupRange;
		}else if ("moveToRangeStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			MoveBookmark moveBookmark = new MoveBookmark();
			moveToRangeStarts.add(moveBookmark);
			handler = moveBookmark;
		}else if ("moveToRangeEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			MarkupRange markupRange = new MarkupRange();
			moveToRangeEnds.add(markupRange);
			handler = markupRange;
		}else if ("commentRangeStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			MarkupRange markupRange = new MarkupRange();
			commentRangeStarts.add(markupRange);
			handler = markupRange;
		}else if ("commentRangeEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			MarkupRange markupRange = new MarkupRange();
			commentRangeEnds.add(markupRange);
			handler = markupRange;
		}else if ("customXmlInsRangeStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			TrackChange trackChange = new TrackChange();
			customXmlInsRangeStarts.add(trackChange);
			handler = trackChange;
		}else if ("customXmlInsRangeEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			Markup markup = new Markup();
			customXmlInsRangeEnds.add(markup);
			handler = markup;
		}else if ("customXmlDelRangeStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			TrackChange trackChange = new TrackChange();
			customXmlDelRangeStarts.add(trackChange);
			handler = trackChange;
		}else if ("customXmlDelRangeEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			Markup markup = new Markup();
			customXmlDelRangeEnds.add(markup);
			handler = markup;
		}else if ("customXmlMoveFromRangeStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			TrackChange trackChange = new TrackChange();
			customXmlMoveFromRangeStarts.add(trackChange);
			handler = trackChange;
		}else if ("customXmlMoveFromRangeEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			Markup markup = new Markup();
			customXmlMoveFromRangeEnds.add(markup);
			handler = markup;
		}else if ("customXmlMoveToRangeStart".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			TrackChange trackChange = new TrackChange();
			customXmlMoveToRangeStarts.add(trackChange);
			handler = trackChange;
		}else if ("customXmlMoveToRangeEnd".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			Markup markup = new Markup();
			customXmlMoveToRangeEnds.add(markup);
			handler = markup;
		}else if ("ins".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			RunTrackChange runTrackChange = new RunTrackChange();
			inserts.add(runTrackChange);
			handler = runTrackChange;
		}else if ("del".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			RunTrackChange runTrackChange = new RunTrackChange();
			deletes.add(runTrackChange);
			handler = runTrackChange;
		}else if ("moveFrom".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			RunTrackChange runTrackChange = new RunTrackChange();
			moveFroms.add(runTrackChange);
			handler = runTrackChange;
		}else if ("moveTo".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/wordprocessingml/2006/main", namespace)){
			RunTrackChange runTrackChange = new RunTrackChange();
			moveTos.add(runTrackChange);
			handler = runTrackChange;
		}else if ("oMathPara".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			OMathPara oMathPara = new OMathPara();
			this.oMathParas.add(oMathPara);
			handler = oMathPara;
		}else if ("oMath".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			OMath oMath = new OMath();
			this.oMaths.add(oMath);
			handler = oMath;
		}else{
			throw new RuntimeException("Element 'CT_OMath' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
