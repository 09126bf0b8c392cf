/*
 * Builds a chart shape in two stages: the inherited ShapeBuilder creates the shape object, then
 * createShape casts it to ChartShapeBase and copies onto it the four values held by the fluent
 * setters. Setters return this for chaining and may be called in any order before build; a value
 * never set reaches the shape as null.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.cache.CacheValue;

public abstract class ChartShapeBuilder extends
		com.lanrobex.office.powerpoint.shape.builder.ShapeBuilder {

	private ByteArrayAttr fill;
	private BoolValue line;
	private Fill shadow;
	private ColorValue3 textBody;

	public ChartShapeBuilder(CacheValue layout, String name) {
		super(layout, name);
	}

	public ChartShapeBuilder setGrouping(ByteArrayAttr fill) {
		this.fill = fill;
		return this;
	}

	public ChartShapeBuilder setVaryColors(BoolValue line) {
		this.line = line;
		return this;
	}

	public ChartShapeBuilder setDropLinesFill(Fill shadow) {
		this.shadow = shadow;
		return this;
	}

	public ChartShapeBuilder setDropLinesEffects(ColorValue3 textBody) {
		this.textBody = textBody;
		return this;
	}

	/**
	 * Routes through createShape, so a subclass that overrides createShape decides what build
	 * returns.
	 */
	@Override
	public LayoutModel build(PPTContext ctx) {
		return createShape(ctx);
	}

	/**
	 * Throws ClassCastException if the inherited build produces anything other than a
	 * ChartShapeBase.
	 */
	public ChartShapeBase createShape(PPTContext ctx) {
		// the base builder creates the shape; this level adds the chart attributes
		ChartShapeBase shape = (ChartShapeBase) super.build(ctx);
		shape.fill = fill;
		shape.line = line;
		shape.shadow = shadow;
		shape.textBody = textBody;
		return shape;
	}
}
