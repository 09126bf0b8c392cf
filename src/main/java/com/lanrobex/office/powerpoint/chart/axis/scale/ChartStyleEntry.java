/*
 * Holds one chart series and derives its point data from three data sources that the builder fills
 * in through the package-private fields. The point count and the values both come from lineColor,
 * so the fallback category labels and the min and max scans all follow its length. Every getter
 * tolerates a missing source and returns null, zero or an infinite bound instead.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.model.chart.data.DataSource;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;

/**
 * One series of a chart, built by {@link FillStyleBuilder}: its index and order, its own fill and
 * line, its name (fillColor), values (lineColor) and categories (effectColor).
 */
public class ChartStyleEntry implements ChartSeries {

	private final int index;
	private final int order;
	Fill fillFormat;
	ColorValue3 outlineFormat;
	DataSource fillColor;
	DataSource lineColor;
	DataSource effectColor;

	public ChartStyleEntry(int index, int order) {
		this.index = index;
		this.order = order;
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public Fill getFill() {
		return fillFormat;
	}

	@Override
	public ParagraphStyleGetter getOutline() {
		// Wraps the stored line in a new getter on every call; without a line the outline is null.
		return outlineFormat != null ? new ParagraphStyleGetter(outlineFormat) : null;
	}

	/**
	 * The series name, as its cached texts; null without a name.
	 */
	@Override
	public String[] getSeriesNames() {
		return fillColor != null ? fillColor.getLabels() : null;
	}

	/**
	 * NaN for points without a cached value; null without values.
	 */
	@Override
	public double[] getValues() {
		return lineColor != null ? lineColor.getValues() : null;
	}

	/**
	 * The cached category texts; without them the points are numbered 1, 2, 3 ...
	 */
	@Override
	public String[] getCategoryLabels() {
		String[] labels = effectColor != null ? effectColor.getLabels() : null;
		if (labels == null) {
			// Sized by getPointCount, so with no values the result is an empty array rather than
			// null. For three points the labels are "1", "2" and "3".
			labels = new String[getPointCount()];
			for (int i = 0; i < labels.length; i++) {
				labels[i] = String.valueOf(i + 1);
			}
		}
		return labels;
	}

	@Override
	public int getPointCount() {
		return lineColor != null ? lineColor.getPointCount() : 0;
	}

	/**
	 * Points without a value are skipped; with none, the result is -Infinity.
	 */
	@Override
	public double getMaxValue() {
		double max = Double.NEGATIVE_INFINITY;
		double[] values = getValues();
		if (values != null) {
			for (double v : values) {
				// Any comparison with NaN is false, so a missing point never replaces the running
				// maximum: for 2, NaN and 5 the result is 5.
				if (v > max) max = v;
			}
		}
		return max;
	}

	/**
	 * Points without a value are skipped; with none, the result is +Infinity.
	 */
	@Override
	public double getMinValue() {
		double min = Double.POSITIVE_INFINITY;
		double[] values = getValues();
		if (values != null) {
			for (double v : values) {
				// The same NaN rule as getMaxValue applies: for 2, NaN and 5 the result is 2.
				if (v < min) min = v;
			}
		}
		return min;
	}
}
