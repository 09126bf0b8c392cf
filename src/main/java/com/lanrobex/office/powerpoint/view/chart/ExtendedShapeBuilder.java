/*
 * Extends the chart shape builder with fifteen more values, stored by fluent setters and copied
 * onto the shape when it is built. build runs through createShape, which this class redirects to
 * buildChart. buildChart first lets ChartShapeBuilder set its four values, then casts the result
 * to ChartShape and adds its own. The shape object comes from a hook: createShape with a layout
 * and name defers to newShape, which a subclass can override to return a ChartShape subtype.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.cache.CacheValue;

public class ExtendedShapeBuilder extends ChartShapeBuilder {

	/**
	 * Fields left unset are copied as false or null, so a shape built without calling any setter
	 * has every extended value empty.
	 */
	private boolean filled;
	private Fill fillColor;
	private ColorValue3 fillPaint;
	private boolean stroked;
	private GradientPosition strokePaint;
	private Fill strokeColor;
	private ColorValue3 strokeShader;
	private Fill shadowColor;
	private ColorValue3 shadowPaint;
	private BoolValue shadowOffset;
	private BoolValue glowOffset;
	private GradientPosition gradientStart;
	private GradientPosition gradientEnd;
	private ChartShape fillEffect;
	private ChartShape lineEffect;

	public ExtendedShapeBuilder(CacheValue layout, String name) {
		super(layout, name);
	}

	public ExtendedShapeBuilder setHasHighLowLines(boolean filled) {
		this.filled = filled;
		return this;
	}

	public ExtendedShapeBuilder setHighLowLinesFill(Fill fillColor) {
		this.fillColor = fillColor;
		return this;
	}

	public ExtendedShapeBuilder setHighLowLinesEffects(ColorValue3 fillPaint) {
		this.fillPaint = fillPaint;
		return this;
	}

	public ExtendedShapeBuilder setHasUpDownBars(boolean stroked) {
		this.stroked = stroked;
		return this;
	}

	public ExtendedShapeBuilder setUpDownBarsGapWidth(GradientPosition strokePaint) {
		this.strokePaint = strokePaint;
		return this;
	}

	public ExtendedShapeBuilder setUpBarsFill(Fill strokeColor) {
		this.strokeColor = strokeColor;
		return this;
	}

	public ExtendedShapeBuilder setUpBarsEffects(ColorValue3 strokeShader) {
		this.strokeShader = strokeShader;
		return this;
	}

	public ExtendedShapeBuilder setDownBarsFill(Fill shadowColor) {
		this.shadowColor = shadowColor;
		return this;
	}

	public ExtendedShapeBuilder setDownBarsEffects(ColorValue3 shadowPaint) {
		this.shadowPaint = shadowPaint;
		return this;
	}

	public ExtendedShapeBuilder setMarker(BoolValue shadowOffset) {
		this.shadowOffset = shadowOffset;
		return this;
	}

	public ExtendedShapeBuilder setSmooth(BoolValue glowOffset) {
		this.glowOffset = glowOffset;
		return this;
	}

	/**
	 * Stores both ends in one call; neither end has a setter of its own.
	 */
	public ExtendedShapeBuilder setAxisIds(GradientPosition start,
			GradientPosition end) {
		this.gradientStart = start;
		this.gradientEnd = end;
		return this;
	}

	public ExtendedShapeBuilder setPrimaryChart(ChartShape fillEffect) {
		this.fillEffect = fillEffect;
		return this;
	}

	public ExtendedShapeBuilder setSecondaryChart(ChartShape lineEffect) {
		this.lineEffect = lineEffect;
		return this;
	}

	/**
	 * Delegates to newShape, the overridable factory for the created shape.
	 */
	@Override
	protected Shape createShape(PPTContext ctx, CacheValue layout, String name) {
		return newShape(ctx, layout, name);
	}

	/**
	 * Overrides the parent's createShape, so build and any direct caller of createShape both get
	 * the fully populated ChartShape from buildChart.
	 */
	@Override
	public ChartShapeBase createShape(PPTContext ctx) {
		return buildChart(ctx);
	}

	public ChartShape buildChart(PPTContext ctx) {
		// super.createShape is ChartShapeBuilder's version, which sets fill, line, shadow and
		// textBody before the cast here; an unqualified createShape call would come back into this
		// class and recurse without end.
		ChartShape shape = (ChartShape) super.createShape(ctx);
		shape.filled = filled;
		shape.fillColor = fillColor;
		shape.fillPaint = fillPaint;
		shape.stroked = stroked;
		shape.strokePaint = strokePaint;
		shape.strokeColor = strokeColor;
		shape.strokeShader = strokeShader;
		shape.shadowColor = shadowColor;
		shape.shadowPaint = shadowPaint;
		shape.shadowOffset = shadowOffset;
		shape.glowOffset = glowOffset;
		shape.gradientStart = gradientStart;
		shape.gradientEnd = gradientEnd;
		shape.fillEffect = fillEffect;
		shape.lineEffect = lineEffect;
		return shape;
	}

	/**
	 * Subclasses override this to supply a ChartShape subtype; returning anything that is not a
	 * ChartShape breaks the cast in buildChart.
	 */
	protected ChartShape newShape(PPTContext ctx, CacheValue layout, String name) {
		return new ChartShape(ctx, layout, name);
	}
}
