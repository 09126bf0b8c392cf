/*
 * Models a value axis from a CT_ValAx element: its id, scaling, position, gridlines, title, number
 * format, tick marks and labels, shape and text properties, crossing settings, units, display
 * units and extensions. createChild maps each known tag to a fresh handler kept in a field named
 * after it. Every child is therefore single-valued, and a repeat replaces the earlier one.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class ValueAxis extends ElementHandler {

	public UnsignedInt axId;
	public Scaling scaling;
	public BooleanVal delete;
	public AxPos axPos;
	/**
	 * Major and minor gridlines share one type, as do the major and minor tick marks and units
	 * below; they differ only by the tag that filled them.
	 */
	public ChartLines majorGridlines;
	public ChartLines minorGridlines;
	public Title title;
	public NumFormat numFmt;
	public TickMark majorTickMark;
	public TickMark minorTickMark;
	public TickLblPos tickLblPos;
	public ShapeProperties spPr;
	public TextBody txPr;
	/**
	 * Id of the crossing axis, parsed into an UnsignedInt just like axId.
	 */
	public UnsignedInt crossAx;
	/**
	 * crosses and crossesAt are separate fields; both are filled if both tags appear, and nothing
	 * here chooses between them.
	 */
	public Crosses crosses;
	public DoubleValue crossesAt;
	public CrossBetween crossBetween;
	public AxisUnit majorUnit;
	public AxisUnit minorUnit;
	public DispUnits dispUnits;
	public ExtensionList extLst;

	@Override
	public ElementHandler createChild(String name) {
		if ("axId".equals(name)) {
			axId = new UnsignedInt();
			return axId;
		} else if ("scaling".equals(name)) {
			scaling = new Scaling();
			return scaling;
		} else if ("delete".equals(name)) {
			delete = new BooleanVal();
			return delete;
		} else if ("axPos".equals(name)) {
			axPos = new AxPos();
			return axPos;
		} else if ("majorGridlines".equals(name)) {
			majorGridlines = new ChartLines();
			return majorGridlines;
		} else if ("minorGridlines".equals(name)) {
			minorGridlines = new ChartLines();
			return minorGridlines;
		} else if ("title".equals(name)) {
			title = new Title();
			return title;
		} else if ("numFmt".equals(name)) {
			numFmt = new NumFormat();
			return numFmt;
		} else if ("majorTickMark".equals(name)) {
			majorTickMark = new TickMark();
			return majorTickMark;
		} else if ("minorTickMark".equals(name)) {
			minorTickMark = new TickMark();
			return minorTickMark;
		} else if ("tickLblPos".equals(name)) {
			tickLblPos = new TickLblPos();
			return tickLblPos;
		} else if ("spPr".equals(name)) {
			spPr = new ShapeProperties();
			return spPr;
		} else if ("txPr".equals(name)) {
			txPr = new TextBody();
			return txPr;
		} else if ("crossAx".equals(name)) {
			crossAx = new UnsignedInt();
			return crossAx;
		} else if ("crosses".equals(name)) {
			crosses = new Crosses();
			return crosses;
		} else if ("crossesAt".equals(name)) {
			crossesAt = new DoubleValue();
			return crossesAt;
		} else if ("crossBetween".equals(name)) {
			crossBetween = new CrossBetween();
			return crossBetween;
		} else if ("majorUnit".equals(name)) {
			majorUnit = new AxisUnit();
			return majorUnit;
		} else if ("minorUnit".equals(name)) {
			minorUnit = new AxisUnit();
			return minorUnit;
		} else if ("dispUnits".equals(name)) {
			dispUnits = new DispUnits();
			return dispUnits;
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			// Any other tag throws a RuntimeException naming CT_ValAx and the child.
			throw new RuntimeException("Element 'CT_ValAx' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
