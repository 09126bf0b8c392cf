package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.ShadowFormat;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.shape.builder.Shape;

import java.util.List;

/**
 * Builder that copies its collected formats onto a ChartStyle2 after the base factory has created
 * it.
 */
public class PieBarChartBuilder extends ChartStyleFactory {

	private ByteArrayAttr labelFormat;
	private GradientPosition fillFormat;
	private ByteArrayAttr lineFormat;
	private ShadowFormat shadowFormat;
	private List points;
	private GradientPosition textFormat;

	@Override
	protected Shape createShape(PPTContext context, CacheValue parent, String id) {
		return createChart(context, parent, id);
	}

	@Override
	public ChartStyleBase createStyle(PPTContext parent) {
		// Hands off to build2, so the style returned always carries the formats set on this
		// builder.
		return build2(parent);
	}

	public PieBarChartBuilder(CacheValue parent, String id) {
		super(parent, id);
	}

	public PieBarChartBuilder setLabelFormat(ByteArrayAttr obj) {
		this.labelFormat = obj;
		return this;
	}

	public PieBarChartBuilder setFillFormat(GradientPosition obj) {
		this.fillFormat = obj;
		return this;
	}

	public PieBarChartBuilder setLineFormat(ByteArrayAttr obj) {
		this.lineFormat = obj;
		return this;
	}

	public PieBarChartBuilder setShadowFormat(ShadowFormat obj) {
		this.shadowFormat = obj;
		return this;
	}

	public PieBarChartBuilder setPoints(List obj) {
		this.points = obj;
		return this;
	}

	public PieBarChartBuilder setTextFormat(GradientPosition obj) {
		this.textFormat = obj;
		return this;
	}

	public ChartStyle2 build2(PPTContext parent) {
		// The cast expects super.createStyle to call createShape here, which returns a
		// ChartStyle2.
		ChartStyle2 shape = (ChartStyle2) super.createStyle(parent);
		shape.labelFormat = labelFormat;
		shape.fillFormat = fillFormat;
		shape.lineFormat = lineFormat;
		shape.shadowFormat = shadowFormat;
		// The list is assigned, not copied, so later changes by the caller show up in the shape.
		shape.points = points;
		shape.textFormat = textFormat;
		return shape;
	}

	protected ChartStyle2 createChart(PPTContext parent, CacheValue holder, String id) {
		return new ChartStyle2(parent, holder, id);
	}
}
