/*
 * Collects optional styling parts through chainable setters, which may be called in any order, and
 * assembles them into a ChartStyleEntry in build. Subclasses supply the bare entry through create,
 * using the color and tint indices fixed at construction. build then copies every stored field
 * onto that entry, so any part never set arrives as null.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.model.chart.data.DataSource;

/**
 * Constructs new {@link ChartStyleEntry} objects.
 */
public abstract class FillStyleBuilder {
	public FillStyleBuilder(int colorIndex, int tintIndex) {
		this.colorIndex = colorIndex;
		this.tintIndex = tintIndex;
	}
	
	private int colorIndex;
	private int tintIndex;
	private Fill fillFormat;
	private ColorValue3 outlineFormat;
	private DataSource fillColor;
	private DataSource lineColor;
	private DataSource effectColor;

	public FillStyleBuilder setShapeFill(Fill fill) {
		this.fillFormat = fill;
		return this;
	}
	
	public FillStyleBuilder setEffects(ColorValue3 outline) {
		this.outlineFormat = outline;
		return this;
	}

	public FillStyleBuilder setText(DataSource color) {
		this.fillColor = color;
		return this;
	}

	public FillStyleBuilder setValues(DataSource color) {
		this.lineColor = color;
		return this;
	}

	public FillStyleBuilder setCategories(DataSource color) {
		this.effectColor = color;
		return this;
	}
	
	
	
	/**
	 * Fields map by position, not by setter name: setShapeFill fills fillFormat, setEffects fills
	 * outlineFormat, setText fills fillColor, setValues fills lineColor and setCategories fills
	 * effectColor.
	 */
	public ChartStyleEntry build() {
		ChartStyleEntry result = create(colorIndex, tintIndex);
		result.fillFormat = fillFormat;
		result.outlineFormat = outlineFormat;
		result.fillColor = fillColor;
		result.lineColor = lineColor;
		result.effectColor = effectColor;
		return result;
	}
	
	
	
	public abstract ChartStyleEntry create(int colorIndex, int tintIndex);
	
}
