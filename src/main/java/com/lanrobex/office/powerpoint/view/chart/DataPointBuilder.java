/*
 * Fills in one PieSliceData for a point index through chained setters, each returning the builder
 * so calls can be strung together, and build() returns the result.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;

/**
 * Builds a {@link PieSliceData}.
 */
public class DataPointBuilder {

	/**
	 * Created once in the constructor, and build() returns this same instance, so a setter called
	 * after build() still changes the object already handed out.
	 */
	private final PieSliceData point;

	public DataPointBuilder(int index) {
		point = new PieSliceData(index);
	}

	public DataPointBuilder setInvertIfNegative(BoolValue invertIfNegative) {
		point.invertIfNegative = invertIfNegative;
		return this;
	}

	public DataPointBuilder setBubble3D(BoolValue bubble3D) {
		point.bubble3D = bubble3D;
		return this;
	}

	public DataPointBuilder setExplosion(GradientPosition explosion) {
		point.explosion = explosion;
		return this;
	}

	public DataPointBuilder setShapeFill(Fill fill) {
		point.fill = fill;
		return this;
	}

	public DataPointBuilder setEffects(ColorValue3 effects) {
		point.effects = effects;
		return this;
	}

	public PieSliceData build() {
		return point;
	}
}
