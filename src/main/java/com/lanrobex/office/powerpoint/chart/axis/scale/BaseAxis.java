package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.ScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.TickLabelPosition;
import com.lanrobex.office.powerpoint.chart.axis.TickMark;

/**
 * An axis of a chart: its id, the id of the axis it crosses, its side, its scaling and the way its
 * ticks and labels are drawn. Built by {@link GradientBuilder}.
 */
public abstract class BaseAxis {

	final int axisId;
	final int crossAxisId;
	final AxisPosition position;
	ScaleCalculator scaling;
	boolean deleted;
	String numberFormat;
	TickMark majorTickMark;
	TickMark minorTickMark;
	TickLabelPosition tickLabelPosition;
	CrossesValue crosses;

	protected BaseAxis(int axisId, int crossAxisId, AxisPosition position) {
		this.axisId = axisId;
		this.crossAxisId = crossAxisId;
		this.position = position;
	}

	public int getAxisId() {
		return axisId;
	}

	public int getCrossAxisId() {
		return crossAxisId;
	}

	public AxisPosition getPosition() {
		return position;
	}

	public ScaleCalculator getScaleCalculator() {
		return scaling;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public String getNumberFormat() {
		return numberFormat;
	}

	/**
	 * Cross when not given, as in the file format.
	 */
	public TickMark getMajorTickMark() {
		return majorTickMark != null ? majorTickMark : TickMark.Cross;
	}

	public TickMark getMinorTickMark() {
		return minorTickMark != null ? minorTickMark : TickMark.Cross;
	}

	public TickLabelPosition getTickLabelPosition() {
		return tickLabelPosition != null ? tickLabelPosition : TickLabelPosition.NextTo;
	}

	/**
	 * The scale of this axis for the given data.
	 */
	public AxisRange getAxisScale(SeriesData seriesData) {
		return defaultScale(seriesData);
	}

	/**
	 * The value on this axis where the crossing axis meets it; with no crossing given that is
	 * zero, kept inside the scale.
	 */
	public double getCrossValue(SeriesData seriesData) {
		CrossesValue at = (crosses != null) ? crosses : new CrossesMode(Crosses.AxisCrossesAtZero);
		return at.resolve(getAxisScale(seriesData));
	}

	public abstract AxisRange defaultScale(SeriesData seriesData);
}
