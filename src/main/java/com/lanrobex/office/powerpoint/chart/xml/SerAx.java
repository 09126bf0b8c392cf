/*
 * Builds a series axis node from its child elements and reads no attributes. createChild compares
 * the child name against each known name in turn, creates the matching handler, stores it in its
 * field and returns it. A second child with the same name replaces the first. Nested parts come
 * from handlers such as Scaling and Title, while shape and text properties use the drawingml
 * effect types. Any other name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class SerAx extends ElementHandler {
	
	public UnsignedInt axId;
	public Scaling scaling;
	public BooleanVal delete;
	public AxPos axPos;
	public ChartLines majorGridlines;
	public ChartLines minorGridlines;
	public Title title;
	public NumFormat numFmt;
	public TickMark majorTickMark;
	public TickMark minorTickMark;
	public TickLblPos tickLblPos;
	public ShapeProperties spPr;
	public TextBody txPr;
	public UnsignedInt crossAx;
	public Crosses crosses;
	public DoubleValue crossesAt;
	public Skip tickLblSkip;
	public Skip tickMarkSkip;
	public ExtensionList extLst;
	


	
	// Constructor
	public SerAx(){
		
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		
		if ("axId".equals(uri)) {
			axId = new UnsignedInt();
			return axId;
		}
		if ("scaling".equals(uri)) {
			scaling = new Scaling();
			return scaling;
		}
		if ("delete".equals(uri)) {
			delete = new BooleanVal();
			return delete;
		}
		if ("axPos".equals(uri)) {
			axPos = new AxPos();
			return axPos;
		}
		// Major and minor gridlines share ChartLines, and the two tick marks share TickMark, so
		// only the field assigned tells them apart.
		if ("majorGridlines".equals(uri)) {
			majorGridlines = new ChartLines();
			return majorGridlines;
		}
		if ("minorGridlines".equals(uri)) {
			minorGridlines = new ChartLines();
			return minorGridlines;
		}
		if ("title".equals(uri)) {
			title = new Title();
			return title;
		}
		if ("numFmt".equals(uri)) {
			numFmt = new NumFormat();
			return numFmt;
		}
		if ("majorTickMark".equals(uri)) {
			majorTickMark = new TickMark();
			return majorTickMark;
		}
		if ("minorTickMark".equals(uri)) {
			minorTickMark = new TickMark();
			return minorTickMark;
		}
		if ("tickLblPos".equals(uri)) {
			tickLblPos = new TickLblPos();
			return tickLblPos;
		}
		if ("spPr".equals(uri)) {
			spPr = new ShapeProperties();
			return spPr;
		}
		if ("txPr".equals(uri)) {
			txPr = new TextBody();
			return txPr;
		}
		if ("crossAx".equals(uri)) {
			crossAx = new UnsignedInt();
			return crossAx;
		}
		// crosses and crossesAt are stored independently, so both fields can be set if both
		// children occur.
		if ("crosses".equals(uri)) {
			crosses = new Crosses();
			return crosses;
		}
		if ("crossesAt".equals(uri)) {
			crossesAt = new DoubleValue();
			return crossesAt;
		}
		// Both skip settings use Skip handlers. Like every field here, they stay null when their
		// child never appears.
		if ("tickLblSkip".equals(uri)) {
			tickLblSkip = new Skip();
			return tickLblSkip;
		}
		if ("tickMarkSkip".equals(uri)) {
			tickMarkSkip = new Skip();
			return tickMarkSkip;
		}
		if ("extLst".equals(uri)) {
			extLst = new ExtensionList();
			return extLst;
		}
		throw new RuntimeException("Element 'CT_SerAx' sholdn't have child element '" + uri + "'!");
	}
	
}
