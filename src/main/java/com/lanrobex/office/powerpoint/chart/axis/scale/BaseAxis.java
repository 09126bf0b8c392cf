/*
 * Holds one chart axis's settings and answers the AxisGuide questions from them. Subclasses supply
 * defaultScale, which getAxisScale uses, and getCrossValue in turn uses getAxisScale. The id,
 * cross id and side are fixed at construction. The other fields are package-private and stay unset
 * until code in this package fills them, so getters handle null: tick marks fall back to Cross and
 * line styles to null. The 3D gridline formats come from the ChartStyleProvider, not from this
 * axis's own gridline fields.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.chart.axis.AxisGuide;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.ChartStyleProvider;
import com.lanrobex.office.powerpoint.chart.axis.ScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.TickLabelPosition;
import com.lanrobex.office.powerpoint.chart.axis.TickMark;
import com.lanrobex.office.powerpoint.chart.style.SeriesFormat;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;

/**
 * An axis of a chart: its id, the id of the axis it crosses, its side, its scaling and the way its
 * ticks and labels are drawn. Built by {@link GradientBuilder}.
 */
public abstract class BaseAxis implements AxisGuide {

	final int axisId;
	final int crossAxisId;
	final AxisPosition position;
	/**
	 * Null until set, in which case getScaleCalculator returns null.
	 */
	ScaleCalculator scaling;
	boolean deleted;
	String numberFormat;
	TickMark majorTickMark;
	TickMark minorTickMark;
	TickLabelPosition tickLabelPosition;
	CrossesValue crosses;
	/**
	 * These flags say whether gridlines are drawn. majorGridlines and minorGridlines hold their
	 * shape properties and are set separately.
	 */
	boolean hasMajorGridlines;
	boolean hasMinorGridlines;
	Value majorGridlines;
	Value minorGridlines;
	ColorValue3 majorGridlineStyle;
	ColorValue3 minorGridlineStyle;
	ColorValue3 axisLineStyle;
	BulletStyle textProperties;

	protected BaseAxis(int axisId, int crossAxisId, AxisPosition position) {
		this.axisId = axisId;
		this.crossAxisId = crossAxisId;
		this.position = position;
	}

	public int getAxisId() {
		return axisId;
	}

	public AxisPosition getPosition() {
		return position;
	}

	public ScaleCalculator getScaleCalculator() {
		return scaling;
	}

	/**
	 * Cross when not given, as in the file format.
	 */
	public TickMark getMajorTickMark() {
		return majorTickMark != null ? majorTickMark : TickMark.Cross;
	}

	/**
	 * Falls back to Cross in the same way as the major tick mark.
	 */
	public TickMark getMinorTickMark() {
		return minorTickMark != null ? minorTickMark : TickMark.Cross;
	}

	public boolean hasMajorGridlines() {
		return hasMajorGridlines;
	}

	public boolean hasMinorGridlines() {
		return hasMinorGridlines;
	}

	/**
	 * The gridlines' own shape properties, or the parser's default line when the file gives none.
	 */
	public Value getMajorGridlines() {
		return majorGridlines;
	}

	public Value getMinorGridlines() {
		return minorGridlines;
	}

	/**
	 * The axis line as a stroke reads it; null when the chart style's axis line is meant.
	 */
	public ParagraphStyleGetter getAxisLine() {
		return lineOf(axisLineStyle);
	}

	public ParagraphStyleGetter getMajorGridline() {
		return lineOf(majorGridlineStyle);
	}

	public ParagraphStyleGetter getMinorGridline() {
		return lineOf(minorGridlineStyle);
	}

	/**
	 * Null stays null so callers can fall back to the chart style. Otherwise each call wraps the
	 * style in a new ParagraphStyleGetter.
	 */
	private static ParagraphStyleGetter lineOf(ColorValue3 line) {
		return line != null ? new ParagraphStyleGetter(line) : null;
	}

	public BulletStyle getTextProperties() {
		return textProperties;
	}

	/**
	 * The scale of this axis for the given data.
	 */
	public AxisRange getAxisScale(SeriesData seriesData) {
		// An override of this method also changes getCrossValue, which calls it.
		return defaultScale(seriesData);
	}

	/**
	 * The value on this axis where the crossing axis meets it; with no crossing given that is
	 * zero, kept inside the scale.
	 */
	public double getCrossValue(SeriesData seriesData) {
		// When no crossing is set, a new CrossesMode is built on each call, and it resolves
		// against the same scale that getAxisScale returns.
		CrossesValue at = (crosses != null) ? crosses : new CrossesMode(Crosses.AxisCrossesAtZero);
		return at.resolve(getAxisScale(seriesData));
	}

	/**
	 * Takes the style's alternate fill style and ignores this axis's majorGridlineStyle.
	 */
	public SeriesFormat topFormat(ChartStyleProvider source) {
		return source.getFillStyleAlt();
	}

	/**
	 * Takes the style's effect style, independent of minorGridlineStyle.
	 */
	public SeriesFormat bottomFormat(ChartStyleProvider source) {
		return source.getEffectStyle();
	}

	/**
	 * Each subclass computes its scale here; BaseAxis has no scale logic of its own.
	 */
	public abstract AxisRange defaultScale(SeriesData seriesData);
}
