package com.lanrobex.office.powerpoint.view.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxisFormatBuilder;
import com.lanrobex.office.powerpoint.model.chart.data.NumberCache;
import com.lanrobex.office.powerpoint.model.chart.data.NumberLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.NumberValue;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxisFormatBuilder;

@RunWith(RobolectricTestRunner.class)
public class ChartBuildersTest {

	@Test
	public void pieCarriesItsAngleValuesAndPointsByPointIndex() {
		NumberCache cache = new NumberCache();
		cache.setPoint(0, new NumberValue(1));
		cache.setPoint(1, new NumberValue(3));
		ChartStyleBuilder series = new ChartStyleBuilder(0, 0);
		series.setValues(new NumberLiteral(cache));
		series.setDataPoints(Arrays.asList(new DataPointBuilder(1).setExplosion(GradientPosition.of(20)).build()));
		PieNodeFactory factory = new PieNodeFactory(new CacheValue("4"), "Chart 3");
		factory.setFirstSliceAngle(GradientPosition.of(90));
		factory.setSeries(new SeriesData(Arrays.asList(series.build())));

		PieNodeView pie = factory.buildChartShape(null);
		PieBarSeries first = (PieBarSeries) pie.getSeriesData().getSeries().get(0);
		assertEquals(90, pie.getStartAngle());
		assertArrayEquals(new double[] {1, 3}, first.getValues(), 0);
		assertEquals(20, first.findPoint(1).getExplosion());
		assertNull(first.findPoint(0));
	}

	@Test
	public void barGroupFindsItsAxesByTheirIds() {
		BarChartBuilder builder = new BarChartBuilder(new CacheValue("5"), "Chart 4");
		builder.setValueAxes(Arrays.asList(new ValueAxisFormatBuilder(7, 8, AxisPosition.Left).build()));
		builder.setCategoryAxes(Arrays.asList(new CategoryAxisFormatBuilder(9, 7, AxisPosition.Bottom).build(),
				new CategoryAxisFormatBuilder(8, 7, AxisPosition.Bottom).build()));
		builder.setAxisIds(GradientPosition.of(8), GradientPosition.of(7));

		ChartModel chart = builder.buildChart(null);
		assertEquals(7, chart.getValueAxis().getAxisId());
		assertEquals(8, chart.getCategoryAxis().getAxisId());
	}
}
