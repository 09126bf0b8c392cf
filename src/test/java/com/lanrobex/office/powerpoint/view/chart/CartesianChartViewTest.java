/*
 * Draws a clustered column chart of two series directly through CartesianChartView and checks each
 * column's pixel height against the value axis scale. A theme makes Accent1 red and Accent2 blue,
 * and the chart's style 2 is expected to give those colours to the two series, which is why the
 * columns are then found by exact colour. barHeights finds the lowest row holding a colour and
 * measures each run of that colour up its middle. assertHeights compares those heights with value
 * times pixels per unit, to within 1.5 pixels.
 */
package com.lanrobex.office.powerpoint.view.chart;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.scale.AxisScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.PropertyRegistry;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.types.BarDirection;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.h.layout.ThemeBuilder;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxisFormatBuilder;
import com.lanrobex.office.powerpoint.model.chart.data.NumberCache;
import com.lanrobex.office.powerpoint.model.chart.data.NumberLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.NumberValue;
import com.lanrobex.office.powerpoint.model.chart.data.StringCache;
import com.lanrobex.office.powerpoint.model.chart.data.StringLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.StringValue;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxisFormatBuilder;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderResult;
import com.lanrobex.office.powerpoint.view.ScaledExtent;
import com.lanrobex.office.powerpoint.view.text2.PPTContextMetrics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartesianChartViewTest {
	// At the default 160 dpi an inch is 160 pixels.
	private static final int INCH = 914400;

	/**
	 * Passes index as both constructor arguments and writes one numeric point per value, with
	 * categories c0, c1 and so on at the same positions, so the category count always equals the
	 * value count.
	 */
	private static BarSeriesBuilder series(int index, double... points) {
		NumberCache values = new NumberCache();
		StringCache categories = new StringCache();
		for (int i = 0; i < points.length; i++) {
			values.setPoint(i, new NumberValue(points[i]));
			categories.setPoint(i, new StringValue("c" + i));
		}
		BarSeriesBuilder series = new BarSeriesBuilder(index, index);
		series.setValues(new NumberLiteral(values));
		series.setCategories(new StringLiteral(categories));
		return series;
	}

	@Test
	public void clusteredColumnsRiseToTheirValuesOnTheValueAxisScale() {
		PPTContext context = new PPTContext(RuntimeEnvironment.getApplication());
		SolidFill styleColor = new SolidFill(FillColor.fromSchemeColor(ColorSlot.StyleColor));
		ColorValue3 line = new ColorValue3();
		line.setProperty(1801, IntProperty.of(2, 9525));
		line.setProperty(1804, styleColor);
		// Red and blue here are the exact colours barHeights searches for; Dark1 and Light1 are
		// set to black and white.
		ThemeBuilder theme = new ThemeBuilder().setThemeColor(ColorSlot.Accent1, FillColor.fromRgb(0xFF0000))
				.setThemeColor(ColorSlot.Accent2, FillColor.fromRgb(0x0000FF))
				.setThemeColor(ColorSlot.Dark1, FillColor.fromRgb(0x000000)).setThemeColor(ColorSlot.Light1, FillColor.fromRgb(0xFFFFFF));
		// The theme's fill-style and line-style lists each get three identical entries, all of the
		// style colour.
		for (int i = 0; i < 3; i++) {
			theme.addFillStyle(styleColor).addLineStyle(line);
		}
		// The sheet's theme is the chart's only source of colours; its shape tree is empty.
		MasterLayout sheet = new MasterLayout(context, theme.build(context),
				new ShapeBuilderResult(new CacheValue("1"), "").build(context));

		BarChartBuilder builder = new BarChartBuilder(new CacheValue("2"), "Chart 1");
		builder.setStyle(GradientPosition.of(2));
		// The first constructor arguments are the axis ids, 1 for the value axis and 2 for the
		// category axis, and setAxisIds(1, 2) below selects the axes by those ids.
		builder.setValueAxes(Arrays.asList(new ValueAxisFormatBuilder(1, 2, AxisPosition.Left)
				.setScaling(new AxisScaleCalculator(new PropertyRegistry())).build()));
		builder.setCategoryAxes(Arrays.asList(new CategoryAxisFormatBuilder(2, 1, AxisPosition.Bottom)
				.setScaling(new AxisScaleCalculator(new PropertyRegistry())).build()));
		builder.setBarDirection(ByteArrayAttr.of(BarDirection.Column));
		// The red series is 3, 7, 12 and the blue 5, 9, 18; the largest value, 18, lies under the
		// scale's top of 20.
		builder.setSeries(new SeriesData(Arrays.asList(series(0, 3, 7, 12).build(), series(1, 5, 9, 18).build())));
		builder.setGapWidth(GradientPosition.of(150));
		builder.setAxisIds(GradientPosition.of(1), GradientPosition.of(2));
		AttributeSet xfrm = new AttributeSet();
		xfrm.setProperty(2004, IntProperty.of(2, 0));
		xfrm.setProperty(2005, IntProperty.of(2, 0));
		// 4 by 3 inches at 160 dpi is 640 by 480 pixels, the bitmap size below.
		xfrm.setProperty(2006, IntProperty.of(2, 4 * INCH));
		xfrm.setProperty(2007, IntProperty.of(2, 3 * INCH));
		builder.setProperties(xfrm);
		// The primary chart is set from one buildChart call; a second call below produces the
		// model the view draws.
		builder.setPrimaryChart(builder.buildChart(context));

		// Returning 1 for both extents leaves the chart's pixel size unscaled.
		ScaledExtent unscaled = new ScaledExtent() {
			public double getScaledWidth() { return 1; }
			public double getScaledHeight() { return 1; }
		};
		Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		// A white background leaves the columns as the only red and blue pixels; an uncleared
		// bitmap would be transparent.
		bitmap.eraseColor(0xFFFFFFFF);
		new CartesianChartView(new PPTContextMetrics(context), sheet, builder.buildChart(context), unscaled)
				.draw(new Canvas(bitmap));

		// The scale runs from 0 to 20 over the plot's automatic height, four fifths of 480 pixels.
		double perUnit = 0.8 * 480 / 20;
		assertHeights(new double[] {3, 7, 12}, perUnit, barHeights(bitmap, 0xFFFF0000));
		assertHeights(new double[] {5, 9, 18}, perUnit, barHeights(bitmap, 0xFF0000FF));
	}

	/**
	 * The count must match first, one colour run per value. The 1.5 pixel tolerance absorbs
	 * rounding at the bar's top and bottom.
	 */
	private static void assertHeights(double[] values, double perUnit, List<Integer> heights) {
		assertEquals(values.length, heights.size());
		for (int i = 0; i < values.length; i++) {
			assertEquals(values[i] * perUnit, heights.get(i), 1.5);
		}
	}

	/**
	 * The heights of the bars of one colour, left to right, measured up the middle of each.
	 */
	private static List<Integer> barHeights(Bitmap bitmap, int color) {
		// bottom ends as the largest row that holds any pixel of the colour. If no pixel matches,
		// it stays 0 and the list comes back empty.
		int bottom = 0;
		for (int y = 0; y < bitmap.getHeight(); y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				if (bitmap.getPixel(x, y) == color) {
					bottom = y;
				}
			}
		}
		List<Integer> heights = new ArrayList<>();
		// Each run of the colour along that row counts as one bar. The inner loop leaves x at the
		// first non-matching pixel, and the for loop's increment then steps past it, which cannot
		// lose a bar because that pixel is not the colour.
		for (int x = 0; x < bitmap.getWidth(); x++) {
			if (bitmap.getPixel(x, bottom) == color) {
				int start = x;
				while (x < bitmap.getWidth() && bitmap.getPixel(x, bottom) == color) {
					x++;
				}
				// Measuring at the run's middle keeps away from its edges; a run from 100 to 129
				// leaves x at 130 and gives middle 115.
				int middle = (start + x) / 2;
				int top = bottom;
				// Climbs while the pixel above still matches. Both end rows count, so a bar from
				// row 400 up to row 171 measures 230.
				while (top > 0 && bitmap.getPixel(middle, top - 1) == color) {
					top--;
				}
				heights.add(bottom - top + 1);
			}
		}
		return heights;
	}
}
