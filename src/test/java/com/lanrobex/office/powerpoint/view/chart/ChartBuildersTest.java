/*
 * Checks that BarChartBuilder chooses its value and category axes by the ids given to setAxisIds,
 * not by their position in the lists, and that buildChart works here with a null context. Of the
 * two category axes, the one with id 8 is second, so taking the first in the list would fail.
 */
package com.lanrobex.office.powerpoint.view.chart;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxisFormatBuilder;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxisFormatBuilder;

@RunWith(RobolectricTestRunner.class)
public class ChartBuildersTest {

	@Test
	public void barGroupFindsItsAxesByTheirIds() {
		BarChartBuilder builder = new BarChartBuilder(new CacheValue("5"), "Chart 4");
		builder.setValueAxes(Arrays.asList(new ValueAxisFormatBuilder(7, 8, AxisPosition.Left).build()));
		builder.setCategoryAxes(Arrays.asList(new CategoryAxisFormatBuilder(9, 7, AxisPosition.Bottom).build(),
				new CategoryAxisFormatBuilder(8, 7, AxisPosition.Bottom).build()));
		// The ids are given as 8, 7. Only the value-axis list holds an id 7, so 7 still resolves
		// to the value axis whichever order the ids come in.
		builder.setAxisIds(GradientPosition.of(8), GradientPosition.of(7));

		ChartModel chart = builder.buildChart(null);
		assertEquals(7, chart.getValueAxis().getAxisId());
		assertEquals(8, chart.getCategoryAxis().getAxisId());
	}
}
