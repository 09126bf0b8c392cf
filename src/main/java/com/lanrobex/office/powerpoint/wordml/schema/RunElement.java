/*
 * Captures one text run: three optional revision attributes, at most one run-properties handler,
 * and lists of content children grouped by child name. readAttributes fills the byte-array fields.
 * createChild then builds a handler per child, either storing it in runProperties or appending it
 * to that name's list, and returns it for the caller to fill. Each list keeps its own order, but
 * the interleaving between different kinds is not recorded, such as text followed by a tab and
 * then more text.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class RunElement extends ElementHandler {

	/**
	 * Each attribute is optional. A missing one leaves its field null, and a present one is kept
	 * as the bytes from String.getBytes() on the value.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
		String value = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"rsidRPr");
		if (value != null)
			rsidRPr = new String(value).getBytes();
		value = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"rsidDel");
		if (value != null)
			rsidDel = new String(value).getBytes();
		// The attribute named rsidR is stored in rsidRun.
		value = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"rsidR");
		if (value != null)
			rsidRun = new String(value).getBytes();
	}

	@Override
	public ElementHandler createChild(String uri) {
		ElementHandler fn = null;
		// rPr is kept in one field, so a second rPr replaces the first. Every other recognised
		// child is appended to a list.
		if ("rPr".equals(uri)) {
			runProperties = new RunProperties();
			fn = runProperties;
		} else if ("br".equals(uri)) {
			fn = new Br();
			breakList.add(fn);
		} else if ("t".equals(uri)) {
			fn = new Text();
			textList.add(fn);
		} else if ("delText".equals(uri)) {
			fn = new Text();
			deletedTextList.add(fn);
		} else if ("instrText".equals(uri)) {
			fn = new Text();
			instructionTextList.add(fn);
		} else if ("delInstrText".equals(uri)) {
			fn = new Text();
			deletedInstructionTextList.add(fn);
		} else if ("noBreakHyphen".equals(uri)) {
			// Marker children such as noBreakHyphen carry no data, so the number of EmptyElement
			// entries in a list equals how often that marker appeared in the run.
			fn = new EmptyElement();
			noBreakHyphenList.add(fn);
		} else if ("softHyphen".equals(uri)) {
			fn = new EmptyElement();
			softHyphenList.add(fn);
		} else if ("dayShort".equals(uri)) {
			fn = new EmptyElement();
			dayShortList.add(fn);
		} else if ("monthShort".equals(uri)) {
			fn = new EmptyElement();
			monthShortList.add(fn);
		} else if ("yearShort".equals(uri)) {
			fn = new EmptyElement();
			yearShortList.add(fn);
		} else if ("dayLong".equals(uri)) {
			fn = new EmptyElement();
			dayLongList.add(fn);
		} else if ("monthLong".equals(uri)) {
			fn = new EmptyElement();
			monthLongList.add(fn);
		} else if ("yearLong".equals(uri)) {
			fn = new EmptyElement();
			yearLongList.add(fn);
		} else if ("annotationRef".equals(uri)) {
			fn = new EmptyElement();
			annotationRefList.add(fn);
		} else if ("footnoteRef".equals(uri)) {
			fn = new EmptyElement();
			footnoteRefList.add(fn);
		} else if ("endnoteRef".equals(uri)) {
			fn = new EmptyElement();
			endnoteRefList.add(fn);
		} else if ("separator".equals(uri)) {
			fn = new EmptyElement();
			separatorList.add(fn);
		} else if ("continuationSeparator".equals(uri)) {
			fn = new EmptyElement();
			continuationSeparatorList.add(fn);
		} else if ("sym".equals(uri)) {
			fn = new Sym();
			symbolList.add(fn);
		} else if ("pgNum".equals(uri)) {
			fn = new EmptyElement();
			pageNumberList.add(fn);
		} else if ("cr".equals(uri)) {
			fn = new EmptyElement();
			carriageReturnList.add(fn);
		} else if ("tab".equals(uri)) {
			fn = new EmptyElement();
			tabList.add(fn);
		} else if ("object".equals(uri)) {
			fn = new EmbeddedObject();
			objectList.add(fn);
		} else if ("pict".equals(uri)) {
			fn = new Picture();
			pictList.add(fn);
		} else if ("fldChar".equals(uri)) {
			fn = new FldChar();
			fieldCharList.add(fn);
		} else if ("ruby".equals(uri)) {
			fn = new RubyElement();
			rubyList.add(fn);
		} else if ("footnoteReference".equals(uri)) {
			fn = new FtnEdnRef();
			footnoteReferenceList.add(fn);
		} else if ("endnoteReference".equals(uri)) {
			fn = new FtnEdnRef();
			endnoteReferenceList.add(fn);
		} else if ("commentReference".equals(uri)) {
			// commentReference builds a Markup handler, unlike footnoteReference and
			// endnoteReference, which use FtnEdnRef.
			fn = new Markup();
			commentReferenceList.add(fn);
		} else if ("drawing".equals(uri)) {
			fn = new Drawing();
			drawingList.add(fn);
		} else if ("ptab".equals(uri)) {
			fn = new PositionalTab();
			ptabList.add(fn);
		} else if ("lastRenderedPageBreak".equals(uri)) {
			fn = new EmptyElement();
			lastRenderedPageBreakList.add(fn);
		} else {
			// Any other name throws a RuntimeException naming it, so no entry is recorded for that
			// child.
			throw new RuntimeException("Element 'CT_R' sholdn't have child element '" + uri + "'!");
		}

		return fn;
	}

	/**
	 * Each stays null until readAttributes finds its attribute.
	 */
	public byte[] rsidRPr;
	public byte[] rsidDel;
	public byte[] rsidRun;

	/**
	 * Stays null when the run has no rPr child.
	 */
	public RunProperties runProperties;
	/**
	 * Raw lists filled in document order, so readers cast each entry to the handler type built for
	 * its name.
	 */
	public List breakList = new ArrayList();
	public List textList = new ArrayList();
	public List deletedTextList = new ArrayList();
	public List instructionTextList = new ArrayList();
	public List deletedInstructionTextList = new ArrayList();
	public List noBreakHyphenList = new ArrayList();
	public List softHyphenList = new ArrayList();
	public List dayShortList = new ArrayList();
	public List monthShortList = new ArrayList();
	public List yearShortList = new ArrayList();
	public List dayLongList = new ArrayList();
	public List monthLongList = new ArrayList();
	public List yearLongList = new ArrayList();
	public List annotationRefList = new ArrayList();
	public List footnoteRefList = new ArrayList();
	public List endnoteRefList = new ArrayList();
	public List separatorList = new ArrayList();
	public List continuationSeparatorList = new ArrayList();
	public List symbolList = new ArrayList();
	public List pageNumberList = new ArrayList();
	public List carriageReturnList = new ArrayList();
	public List tabList = new ArrayList();
	public List objectList = new ArrayList();
	public List pictList = new ArrayList();
	public List fieldCharList = new ArrayList();
	public List rubyList = new ArrayList();
	public List footnoteReferenceList = new ArrayList();
	public List endnoteReferenceList = new ArrayList();
	public List commentReferenceList = new ArrayList();
	public List drawingList = new ArrayList();
	public List ptabList = new ArrayList();
	public List lastRenderedPageBreakList = new ArrayList();
}
