/*
 * Holds the parsed content of a CT_DLbls data-labels element. createChild maps each child element
 * name to a freshly created handler, stores it in the matching field and returns it so that
 * child's own content can be read into it. A single-valued child that repeats overwrites its
 * field, so the last occurrence wins. Every dLbl child is appended to labels instead. Fields stay
 * null for children that never appear, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class DataLabels extends ElementHandler {
	public BooleanVal delete;
	public NumFormat numFmt;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;
	public DataLabelPosition position;
	public BooleanVal showLegendKey;
	public BooleanVal showVal;
	public BooleanVal showCatName;
	public BooleanVal showSerName;
	public BooleanVal showPercent;
	public BooleanVal showBubbleSize;
	public StringType separator;
	public BooleanVal showLeaderLines;
	public ChartLines leaderLines;
	public ExtensionList extensionList;
	/**
	 * Raw list that only ever receives DataLabel objects, one per dLbl child, in the order they
	 * were met; it stays empty when there are none.
	 */
	public List labels = new ArrayList();
	
	/**
	 * Attributes on this element are dropped; all data arrives through child elements.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		// Names are compared case-sensitively with String.equals, and the order of children is not
		// checked, so any sequence of accepted names is taken.
		if ("dLbl".equals(reName)) {
			DataLabel v = new DataLabel();
			labels.add(v);
			return v;
		} else if ("delete".equals(reName)) {
			delete = new BooleanVal();
			return delete;
		} else if ("numFmt".equals(reName)) {
			numFmt = new NumFormat();
			return numFmt;
		} else if ("spPr".equals(reName)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("txPr".equals(reName)) {
			textProperties = new TextBody();
			return textProperties;
		} else if ("dLblPos".equals(reName)) {
			position = new DataLabelPosition();
			return position;
		} else if ("showLegendKey".equals(reName)) {
			showLegendKey = new BooleanVal();
			return showLegendKey;
		} else if ("showVal".equals(reName)) {
			showVal = new BooleanVal();
			return showVal;
		} else if ("showCatName".equals(reName)) {
			showCatName = new BooleanVal();
			return showCatName;
		} else if ("showSerName".equals(reName)) {
			showSerName = new BooleanVal();
			return showSerName;
		} else if ("showPercent".equals(reName)) {
			showPercent = new BooleanVal();
			return showPercent;
		} else if ("showBubbleSize".equals(reName)) {
			showBubbleSize = new BooleanVal();
			return showBubbleSize;
		} else if ("separator".equals(reName)) {
			separator = new StringType();
			return separator;
		} else if ("showLeaderLines".equals(reName)) {
			showLeaderLines = new BooleanVal();
			return showLeaderLines;
		} else if ("leaderLines".equals(reName)) {
			leaderLines = new ChartLines();
			return leaderLines;
		} else if ("extLst".equals(reName)) {
			extensionList = new ExtensionList();
			return extensionList;
		} else {
			// Any name other than the sixteen accepted above stops parsing with an unchecked
			// exception that names the offending child.
			throw new RuntimeException("Element 'CT_DLbls' sholdn't have child element '" + reName + "'!");
		}
	}
}
