/*
 * Collects six chart settings through chained setters and copies them onto a ChartStyle2 when a
 * style is built. Each setter only stores its argument in a field and returns the builder for
 * chaining. buildChartShape takes the style made by the superclass's createStyle, casts it to
 * ChartStyle2 and assigns the stored fields, so setters take effect only if called before
 * building. createShape and createChart each construct a new ChartStyle2 from the context, parent
 * and id.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.shape.builder.Shape;

import java.util.List;

public class PieBarChartBuilder extends ChartStyleFactory {

	private ByteArrayAttr labelFormat;
	private GradientPosition fillFormat;
	private ByteArrayAttr lineFormat;
	private DoubleAttr shadowFormat;
	private List points;
	private GradientPosition textFormat;

	@Override
	protected Shape createShape(PPTContext context, CacheValue parent, String id) {
		return createChart(context, parent, id);
	}

	@Override
	public ChartStyleBase createStyle(PPTContext parent) {
		// Hands off to buildChartShape, so the style returned always carries the formats set on this
		// builder.
		return buildChartShape(parent);
	}

	public PieBarChartBuilder(CacheValue parent, String id) {
		super(parent, id);
	}

	public PieBarChartBuilder setOfPieType(ByteArrayAttr obj) {
		this.labelFormat = obj;
		return this;
	}

	public PieBarChartBuilder setGapWidth(GradientPosition obj) {
		this.fillFormat = obj;
		return this;
	}

	public PieBarChartBuilder setSplitType(ByteArrayAttr obj) {
		this.lineFormat = obj;
		return this;
	}

	public PieBarChartBuilder setSplitPosition(DoubleAttr obj) {
		this.shadowFormat = obj;
		return this;
	}

	public PieBarChartBuilder setCustomSplit(List obj) {
		this.points = obj;
		return this;
	}

	public PieBarChartBuilder setSecondPieSize(GradientPosition obj) {
		this.textFormat = obj;
		return this;
	}

	public ChartStyle2 buildChartShape(PPTContext parent) {
		// The cast requires the superclass's createStyle to yield a ChartStyle2; any other type
		// throws ClassCastException.
		ChartStyle2 shape = (ChartStyle2) super.createStyle(parent);
		// Fields map by setter, not by field name: setOfPieType feeds chartType, setGapWidth
		// gapWidth, setSplitType scaleMode, setSplitPosition scale, setCustomSplit values and
		// setSecondPieSize holeSize; unset ones are copied as null.
		shape.chartType = labelFormat;
		shape.gapWidth = fillFormat;
		shape.scaleMode = lineFormat;
		shape.scale = shadowFormat;
		shape.values = points;
		shape.holeSize = textFormat;
		return shape;
	}

	protected ChartStyle2 createChart(PPTContext parent, CacheValue holder, String id) {
		return new ChartStyle2(parent, holder, id);
	}
}
