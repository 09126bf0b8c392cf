/*
 * Holds the top-level parts of a chart element, one field per recognised child. createChild
 * creates the matching handler, stores it and returns it, so the caller can fill it while this
 * object keeps a reference. Attributes are ignored, no child is kept in a list so a repeat
 * replaces the earlier handler, and any unrecognised name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Chart extends ElementHandler {
	public Title title;
	public BooleanVal autoTitleDeleted;
	public PivotFormats pivotFormats;
	public View3D view3D;
	/**
	 * floor, sideWall and backWall all use Surface; the field a handler lands in depends only on
	 * the element name matched in createChild.
	 */
	public Surface floor;
	public Surface sideWall;
	public Surface backWall;
	public PlotArea plotArea;
	public Legend legend;
	/**
	 * Children missing from the input leave their field null.
	 */
	public BooleanVal plotVisOnly;
	public DispBlanksAs dispBlanksAs;
	public BooleanVal showDataLabelsOverMax;
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("title".equals(name)) {
			title = new Title();
			e = title;
		} else if ("autoTitleDeleted".equals(name)) {
			autoTitleDeleted = new BooleanVal();
			e = autoTitleDeleted;
		} else if ("pivotFmts".equals(name)) {
			pivotFormats = new PivotFormats();
			e = pivotFormats;
		} else if ("view3D".equals(name)) {
			view3D = new View3D();
			e = view3D;
		} else if ("floor".equals(name)) {
			floor = new Surface();
			e = floor;
		} else if ("sideWall".equals(name)) {
			sideWall = new Surface();
			e = sideWall;
		} else if ("backWall".equals(name)) {
			backWall = new Surface();
			e = backWall;
		} else if ("plotArea".equals(name)) {
			plotArea = new PlotArea();
			e = plotArea;
		} else if ("legend".equals(name)) {
			legend = new Legend();
			e = legend;
		} else if ("plotVisOnly".equals(name)) {
			plotVisOnly = new BooleanVal();
			e = plotVisOnly;
		} else if ("dispBlanksAs".equals(name)) {
			dispBlanksAs = new DispBlanksAs();
			e = dispBlanksAs;
		} else if ("showDLblsOverMax".equals(name)) {
			showDataLabelsOverMax = new BooleanVal();
			e = showDataLabelsOverMax;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			throw new RuntimeException("Element 'CT_Chart' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
