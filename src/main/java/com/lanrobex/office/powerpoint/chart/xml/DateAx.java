/*
 * Builds the object form of a CT_DateAx axis element. createChild matches each child name against
 * a fixed set, creates the handler of the right type, stores it in the same-named field and
 * returns it so the child's content lands there. Order of children is not enforced. A repeated
 * child overwrites its field, so the last one wins. Children that never appear leave their fields
 * null, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class DateAx extends ElementHandler {
	public UnsignedInt axId;	
	public Scaling scaling;
	public BooleanVal delete;
	public AxPos axPos;
	/**
	 * majorGridlines and minorGridlines share the ChartLines type; which field is filled depends
	 * only on the child name.
	 */
	public ChartLines majorGridlines;
	public ChartLines minorGridlines;
	public Title title;
	public NumFormat numFmt;
	public TickMark majorTickMark;
	public TickMark minorTickMark;
	public TickLblPos tickLblPos;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;
	/**
	 * Filled from the crossAx child, separate from axId although both are UnsignedInt values.
	 */
	public UnsignedInt crossAx;	
	public Crosses crosses;
	/**
	 * crossesAt uses DoubleValue, whose readAttributes requires a val attribute, so a crossesAt
	 * child without one fails there.
	 */
	public DoubleValue crossesAt;
	public BooleanVal auto;
	public LabelOffset lblOffset;
	/**
	 * baseTimeUnit, majorTimeUnit and minorTimeUnit all use TimeUnit and are each set only by the
	 * child of the same name.
	 */
	public TimeUnit baseTimeUnit;
	/**
	 * majorUnit and minorUnit share the AxisUnit type and are told apart only by element name.
	 */
	public AxisUnit majorUnit;
	public TimeUnit majorTimeUnit;
	public AxisUnit minorUnit;
	public TimeUnit minorTimeUnit;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		// Twenty-four names are recognised; matching is exact and case-sensitive.
		if ("axId".equals(reName)) {
			axId = new UnsignedInt();
			return axId;
		} else if ("scaling".equals(reName)) {
			scaling = new Scaling();
			return scaling;
		} else if ("delete".equals(reName)) {
			delete = new BooleanVal();
			return delete;
		} else if ("axPos".equals(reName)) {
			axPos = new AxPos();
			return axPos;
		} else if ("majorGridlines".equals(reName)) {
			majorGridlines = new ChartLines();
			return majorGridlines;
		} else if ("minorGridlines".equals(reName)) {
			minorGridlines = new ChartLines();
			return minorGridlines;
		} else if ("title".equals(reName)) {
			title = new Title();
			return title;
		} else if ("numFmt".equals(reName)) {
			numFmt = new NumFormat();
			return numFmt;
		} else if ("majorTickMark".equals(reName)) {
			majorTickMark = new TickMark();
			return majorTickMark;
		} else if ("minorTickMark".equals(reName)) {
			minorTickMark = new TickMark();
			return minorTickMark;
		} else if ("tickLblPos".equals(reName)) {
			tickLblPos = new TickLblPos();
			return tickLblPos;
		} else if ("spPr".equals(reName)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("txPr".equals(reName)) {
			textProperties = new TextBody();
			return textProperties;
		} else if ("crossAx".equals(reName)) {
			crossAx = new UnsignedInt();
			return crossAx;
		} else if ("crosses".equals(reName)) {
			crosses = new Crosses();
			return crosses;
		} else if ("crossesAt".equals(reName)) {
			crossesAt = new DoubleValue();
			return crossesAt;
		} else if ("auto".equals(reName)) {
			auto = new BooleanVal();
			return auto;
		} else if ("lblOffset".equals(reName)) {
			lblOffset = new LabelOffset();
			return lblOffset;
		} else if ("baseTimeUnit".equals(reName)) {
			baseTimeUnit = new TimeUnit();
			return baseTimeUnit;
		} else if ("majorUnit".equals(reName)) {
			majorUnit = new AxisUnit();
			return majorUnit;
		} else if ("majorTimeUnit".equals(reName)) {
			majorTimeUnit = new TimeUnit();
			return majorTimeUnit;
		} else if ("minorUnit".equals(reName)) {
			minorUnit = new AxisUnit();
			return minorUnit;
		} else if ("minorTimeUnit".equals(reName)) {
			minorTimeUnit = new TimeUnit();
			return minorTimeUnit;
		} else if ("extLst".equals(reName)) {
			extensionList = new ExtensionList();
			return extensionList;
		} else {
			// Any name outside the twenty-four accepted above ends parsing with a RuntimeException
			// naming the child.
			throw new RuntimeException("Element 'CT_DateAx' sholdn't have child element '" + reName + "'!");
		}
	}
}
