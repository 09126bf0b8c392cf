/*
 * Checks how a value axis picks its scale from the data of two chart series. With nothing fixed,
 * the scale starts at zero and rounds the top up to a whole step; values fixed in the scaling
 * registry and the major unit are used as given. The axis comes from ValueAxisFormatBuilder with
 * an AxisScaleCalculator over a PropertyRegistry, and getAxisScale reads the series values through
 * SeriesData.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.scale.AxisScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartSeries;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.PropertyRegistry;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;

@RunWith(RobolectricTestRunner.class)
public class ValueAxisTest {

	/**
	 * Stores the points in a NumberCache at indices from 0 and exposes them through an anonymous
	 * ChartSeries; only index, values, count, minimum and maximum are given, and the rest return
	 * null. Minimum and maximum need at least one point, since getAsDouble throws on an empty
	 * stream.
	 */
	private static ChartSeries series(final int index, double... points) {
		NumberCache cache = new NumberCache();
		for (int i = 0; i < points.length; i++) {
			cache.setPoint(i, new NumberValue(points[i]));
		}
		final NumberLiteral values = new NumberLiteral(cache);
		return new ChartSeries() {
			public int getIndex() { return index; }
			public Fill getFill() { return null; }
			public ParagraphStyleGetter getOutline() { return null; }
			public double getMaxValue() { return Arrays.stream(getValues()).max().getAsDouble(); }
			public double getMinValue() { return Arrays.stream(getValues()).min().getAsDouble(); }
			public double[] getValues() { return values.getValues(); }
			public String[] getCategoryLabels() { return null; }
			public String[] getSeriesNames() { return null; }
			public int getPointCount() { return values.getPointCount(); }
		};
	}

	/**
	 * With a null majorUnit the builder's major unit is left unset and the scale works one out.
	 */
	private static ValueAxis axis(PropertyRegistry scaling, DoubleAttr majorUnit) {
		ValueAxisFormatBuilder builder = new ValueAxisFormatBuilder(1, 2, AxisPosition.Left);
		builder.setScaling(new AxisScaleCalculator(scaling));
		if (majorUnit != null) {
			builder.setMajorUnit(majorUnit);
		}
		return (ValueAxis) builder.build();
	}

	/**
	 * The values run from 3 to 18 across both series.
	 */
	private final SeriesData data = new SeriesData(Arrays.asList(series(0, 3, 7, 12), series(1, 5, 9, 18)));

	@Test
	public void computedScaleStartsAtZeroAndPadsAboveTheMaximum() {
		AxisRange scale = axis(new PropertyRegistry(), null).getAxisScale(data);

		assertEquals(0, scale.getMin(), 0);
		// The maximum of 18 is padded up to the next multiple of the major unit 2, giving 20 and
		// eleven major values from 0.
		assertEquals(20, scale.getMax(), 0);
		assertEquals(Arrays.asList(0.0, 2.0, 4.0, 6.0, 8.0, 10.0, 12.0, 14.0, 16.0, 18.0, 20.0), scale.getMajorValues());
		// 0.4 at index 1 is a fifth of the major step of 2.
		assertEquals(0.4, scale.getMinorValues().get(1), 1e-9);
	}

	@Test
	public void fixedMaximumAndMajorUnitAreKept() {
		PropertyRegistry scaling = new PropertyRegistry();
		// 30 under key 3303 and a major unit of 10 are kept as given, so the axis runs from 0 to
		// 30 in three steps though the data stops at 18.
		scaling.setProperty(3303, DoubleAttr.create(30));
		AxisRange scale = axis(scaling, DoubleAttr.create(10)).getAxisScale(data);

		assertEquals(0, scale.getMin(), 0);
		assertEquals(30, scale.getMax(), 0);
		assertEquals(Arrays.asList(0.0, 10.0, 20.0, 30.0), scale.getMajorValues());
	}
}
