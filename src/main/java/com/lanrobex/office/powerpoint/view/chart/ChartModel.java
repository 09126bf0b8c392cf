/*
 * Keeps a 2D bar chart's raw attributes, each null when absent, and turns them into typed values
 * with defaults in its getters. Axis lookups search LayoutModel's axis lists by the chart's two
 * axis ids, and ChartSettings reuses the same search through findAxis.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.chart.axis.scale.BaseAxis;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.types.BarDirection;
import com.lanrobex.office.powerpoint.fill.types.BarGrouping;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxis;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxis;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;

import java.util.List;

/**
 * A bar or column chart, built by {@link BarChartBuilder}. The chart frame holds the first bar
 * group as its X model and the second, drawn against the secondary axes, as its Y model.
 */
public class ChartModel extends LayoutModel {

	ByteArrayAttr barDirection;
	ByteArrayAttr grouping;
	BoolValue varyColors;
	GradientPosition gapWidth;
	GradientPosition overlap;
	GradientPosition firstAxisId;
	GradientPosition secondAxisId;
	ChartModel primaryChart;
	ChartModel secondaryChart;

	public ChartModel(PPTContext context, CacheValue cacheValue, String name) {
		super(context, cacheValue, name);
	}

	public ChartModel getXModel() {
		return primaryChart;
	}

	public ChartModel getYModel() {
		return secondaryChart;
	}

	/**
	 * Column when not given.
	 */
	public BarDirection getBarDirection() {
		// The stored value is cast, so the attribute must hold a BarDirection.
		return barDirection != null ? (BarDirection) barDirection.getValue() : BarDirection.Column;
	}

	/**
	 * Clustered when not given, as in the file format.
	 */
	public BarGrouping getGrouping() {
		return grouping != null ? (BarGrouping) grouping.getValue() : BarGrouping.Clustered;
	}

	public boolean isVaryColors() {
		// False both when not given and when given as false.
		return varyColors != null && varyColors.getValue();
	}

	/**
	 * The gap between bar clusters in percent of a bar's width; 150 when not given.
	 */
	public int getGapWidth() {
		return gapWidth != null ? gapWidth.getValue() : 150;
	}

	/**
	 * How far the bars of a cluster overlap, -100 to 100 percent; 0 when not given.
	 */
	public int getOverlap() {
		return overlap != null ? overlap.getValue() : 0;
	}

	public ValueAxis getValueAxis() {
		// Both lookups use the same two ids, but each list is searched on its own, so with ids 10
		// and 20, category axis 10 and value axis 20 each find the right axis.
		return (ValueAxis) findAxis(getValueAxes(), firstAxisId, secondAxisId);
	}

	public CategoryAxis getCategoryAxis() {
		return (CategoryAxis) findAxis(getCategoryAxes(), firstAxisId, secondAxisId);
	}

	/**
	 * The axis of the list whose id is one of the two given; null when none is.
	 */
	static BaseAxis findAxis(List axes, GradientPosition first, GradientPosition second) {
		if (axes != null) {
			// Returns the first axis in list order whose id matches either id, so when two axes of
			// one list match the earlier one wins; a null list, or two null ids, finds nothing.
			for (Object o : axes) {
				BaseAxis axis = (BaseAxis) o;
				if ((first != null && axis.getAxisId() == first.getValue())
						|| (second != null && axis.getAxisId() == second.getValue())) {
					return axis;
				}
			}
		}
		return null;
	}
}
