/*
 * Keeps a 3D bar chart's raw attributes, each null when absent, and its getters cast them to typed
 * values or fall back to defaults. Axis lookups reuse ChartModel.findAxis over LayoutModel's axis
 * lists.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.chart.axis.scale.ScaledAxis;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.types.BarDirection;
import com.lanrobex.office.powerpoint.fill.types.BarGrouping;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxis;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxis;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;

/**
 * A 3D bar or column chart, built by {@link Bar3DChartBuilder}: its bars' direction, grouping,
 * gaps and shape, and the ids of its category, value and (optional) series axes.
 */
public class ChartSettings extends LayoutModel {

	ByteArrayAttr barDirection;
	ByteArrayAttr grouping;
	BoolValue varyColors;
	GradientPosition gapWidth;
	GradientPosition gapDepth;
	ByteArrayAttr shape;
	GradientPosition firstAxisId;
	GradientPosition secondAxisId;
	GradientPosition thirdAxisId;

	public ChartSettings(PPTContext context, CacheValue cacheValue, String name) {
		super(context, cacheValue, name);
	}

	/**
	 * Column when not given.
	 */
	public BarDirection getBarDirection() {
		return barDirection != null ? (BarDirection) barDirection.getValue() : BarDirection.Column;
	}

	/**
	 * Clustered when not given, as in the file format.
	 */
	public BarGrouping getBarGrouping() {
		return grouping != null ? (BarGrouping) grouping.getValue() : BarGrouping.Clustered;
	}

	/**
	 * 150 percent when not given.
	 */
	public int getGapWidth() {
		return gapWidth != null ? gapWidth.getValue() : 150;
	}

	/**
	 * 150 percent when not given.
	 */
	public int getGapDepth() {
		return gapDepth != null ? gapDepth.getValue() : 150;
	}

	/**
	 * Box when not given.
	 */
	public BarShape getShape() {
		// The stored value is cast, so the attribute must hold a BarShape.
		return shape != null ? (BarShape) shape.getValue() : BarShape.Box;
	}

	public ValueAxis getValueAxis() {
		// Value and category axes are matched against the first two ids only; the third id is
		// never consulted for them.
		return (ValueAxis) ChartModel.findAxis(getValueAxes(), firstAxisId, secondAxisId);
	}

	public CategoryAxis getCategoryAxis() {
		return (CategoryAxis) ChartModel.findAxis(getCategoryAxes(), firstAxisId, secondAxisId);
	}

	/**
	 * Null for a chart without a series axis.
	 */
	public ScaledAxis getDepthAxis() {
		// With null as the second id, only a series axis whose id equals thirdAxisId is found, and
		// a null thirdAxisId gives null.
		return (ScaledAxis) ChartModel.findAxis(getSeriesAxes(), thirdAxisId, null);
	}
}
