/*
 * Receives the children of a category axis element and keeps each one as a typed field.
 * createChild matches the child name against a fixed set, stores a new handler in the matching
 * field and returns it for the caller to fill. The element's attributes are ignored, every child
 * is single-valued so a repeated name replaces the earlier handler, and an unknown name aborts
 * with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class CategoryAxis extends ElementHandler {
	/**
	 * Fields for children that never appeared stay null, so readers must check each one before
	 * use.
	 */
	public UnsignedInt axisId;
	public Scaling scaling;
	public BooleanVal delete;
	public AxPos axisPosition;
	public ChartLines majorGridlines;
	public ChartLines minorGridlines;
	public Title title;
	public NumFormat numberFormat;
	public TickMark majorTickMark;
	public TickMark minorTickMark;
	public TickLblPos tickLabelPosition;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;
	/**
	 * Filled from the crossAx element; it is a second UnsignedInt beside axisId, and the two are
	 * told apart only by element name.
	 */
	public UnsignedInt crossAxis;
	public Crosses crosses;
	/**
	 * crosses and crossesAt come from separate elements and are stored independently; nothing here
	 * stops both from being set.
	 */
	public DoubleValue crossesAt;
	public BooleanVal auto;
	public LblAlgn labelAlignment;
	public LabelOffset labelOffset;
	/**
	 * tickLabelSkip and tickMarkSkip share the Skip type and differ only in which element name
	 * filled them.
	 */
	public Skip tickLabelSkip;
	public Skip tickMarkSkip;
	public BooleanVal noMultiLevelLabels;
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("axId".equals(name)) {
			axisId = new UnsignedInt();
			e = axisId;
		}  else if ("scaling".equals(name)) {
			scaling = new Scaling();
			e = scaling;
		} else if ("delete".equals(name)) {
			delete = new BooleanVal();
			e = delete;
		} else if ("axPos".equals(name)) {
			axisPosition = new AxPos();
			e = axisPosition;
		} else if ("majorGridlines".equals(name)) {
			majorGridlines = new ChartLines();
			e = majorGridlines;
		} else if ("minorGridlines".equals(name)) {
			minorGridlines = new ChartLines();
			e = minorGridlines;
		} else if ("title".equals(name)) {
			title = new Title();
			e = title;
		} else if ("numFmt".equals(name)) {
			numberFormat = new NumFormat();
			e = numberFormat;
		} else if ("majorTickMark".equals(name)) {
			majorTickMark = new TickMark();
			e = majorTickMark;
		} else if ("minorTickMark".equals(name)) {
			minorTickMark = new TickMark();
			e = minorTickMark;
		} else if ("tickLblPos".equals(name)) {
			tickLabelPosition = new TickLblPos();
			e = tickLabelPosition;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			e = shapeProperties;
		} else if ("txPr".equals(name)) {
			textProperties = new TextBody();
			e = textProperties;
		} else if ("crossAx".equals(name)) {
			crossAxis = new UnsignedInt();
			e = crossAxis;
		} else if ("crosses".equals(name)) {
			crosses = new Crosses();
			e = crosses;
		}  else if ("crossesAt".equals(name)) {
			crossesAt = new DoubleValue();
			e = crossesAt;
		} else if ("auto".equals(name)) {
			auto = new BooleanVal();
			e = auto;
		} else if ("lblAlgn".equals(name)) {
			labelAlignment = new LblAlgn();
			e = labelAlignment;
		} else if ("lblOffset".equals(name)) {
			labelOffset = new LabelOffset();
			e = labelOffset;
		} else if ("tickLblSkip".equals(name)) {
			tickLabelSkip = new Skip();
			e = tickLabelSkip;
		} else if ("tickMarkSkip".equals(name)) {
			tickMarkSkip = new Skip();
			e = tickMarkSkip;
		} else if ("noMultiLvlLbl".equals(name)) {
			noMultiLevelLabels = new BooleanVal();
			e = noMultiLevelLabels;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			// The message carries the offending name, so a stray foo child gives a message ending
			// in child element 'foo'!.
			throw new RuntimeException("Element 'CT_CatAx' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
