/*
 * Holds a line chart's formatting for drawing. The builder writes the package-private fields
 * directly, and the getters hand them out. The two line groups are themselves ChartShape
 * instances. The two axis getters search this chart's value axes or its category axes by the same
 * pair of ids, held in gradientStart and gradientEnd.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxis;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxis;

/**
 * A line chart, built by {@link ExtendedShapeBuilder}. Beside the fields of
 * {@link ChartShapeBase} it holds, under the builder's names, the high-low lines (filled,
 * fillColor, fillPaint), the up-down bars (stroked, strokePaint = gap width, strokeColor,
 * strokeShader, shadowColor, shadowPaint), the marker and smooth flags (shadowOffset,
 * glowOffset), the axis ids (gradientStart, gradientEnd) and the chart frame's first and second
 * line group (fillEffect, lineEffect).
 */
public class ChartShape extends ChartShapeBase {

	/**
	 * There are no setters, so the builder in this package assigns these fields, and any field it
	 * never sets stays null or false.
	 */
	boolean filled;
	Fill fillColor;
	ColorValue3 fillPaint;
	boolean stroked;
	GradientPosition strokePaint;
	Fill strokeColor;
	ColorValue3 strokeShader;
	Fill shadowColor;
	ColorValue3 shadowPaint;
	BoolValue shadowOffset;
	BoolValue glowOffset;
	GradientPosition gradientStart;
	GradientPosition gradientEnd;
	ChartShape fillEffect;
	ChartShape lineEffect;

	public ChartShape(PPTContext context, CacheValue cacheValue, String name) {
		super(context, cacheValue, name);
	}

	/**
	 * Null when the builder set no first line group.
	 */
	public ChartShape getPrimaryGroup() {
		return fillEffect;
	}

	public ChartShape getSecondaryGroup() {
		return lineEffect;
	}

	public ValueAxis getValueAxis() {
		// The cast holds only if the lookup over getValueAxes() returns a ValueAxis; the category
		// lookup below passes the same two ids.
		return (ValueAxis) ChartModel.findAxis(getValueAxes(), gradientStart, gradientEnd);
	}

	public CategoryAxis getCategoryAxis() {
		return (CategoryAxis) ChartModel.findAxis(getCategoryAxes(), gradientStart, gradientEnd);
	}
}
