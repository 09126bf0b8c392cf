/*
 * Draws a two-slice pie directly through PieLayoutView and checks which slice covers each
 * quadrant. The values 1 and 3 get explicit red and blue data-point fills, so the colours do not
 * depend on the default theme, and the first slice angle is 90. The 2 by 2 inch frame becomes a
 * 320 by 320 bitmap at 160 dpi with its centre at (160, 160). Each sample point sits 60 pixels
 * from the centre on both axes, well inside a single quadrant.
 */
package com.lanrobex.office.powerpoint.view.chart;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.h.layout.ThemeBuilder;
import com.lanrobex.office.powerpoint.model.chart.data.NumberCache;
import com.lanrobex.office.powerpoint.model.chart.data.NumberLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.NumberValue;
import com.lanrobex.office.powerpoint.model.chart.data.StringCache;
import com.lanrobex.office.powerpoint.model.chart.data.StringLiteral;
import com.lanrobex.office.powerpoint.model.chart.data.StringValue;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderResult;
import com.lanrobex.office.powerpoint.view.ScaledExtent;
import com.lanrobex.office.powerpoint.view.text2.PPTContextMetrics;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieLayoutViewTest {
	// At the default 160 dpi an inch is 160 pixels.
	private static final int INCH = 914400;
	/**
	 * Opaque ARGB forms of the 0xFF0000 and 0x0000FF fills, compared exactly, so the samples must
	 * stay clear of anti-aliased slice edges.
	 */
	private static final int RED = 0xFFFF0000;
	private static final int BLUE = 0xFF0000FF;

	@Test
	public void slicesSweepInProportionToTheirValuesFromTheFirstSliceAngle() {
		PPTContext context = new PPTContext(RuntimeEnvironment.getApplication());
		MasterLayout sheet = new MasterLayout(context, new ThemeBuilder().build(context),
				new ShapeBuilderResult(new CacheValue("1"), "").build(context));

		NumberCache values = new NumberCache();
		values.setPoint(0, new NumberValue(1));
		values.setPoint(1, new NumberValue(3));
		StringCache categories = new StringCache();
		categories.setPoint(0, new StringValue("a"));
		categories.setPoint(1, new StringValue("b"));
		ChartStyleBuilder series = new ChartStyleBuilder(0, 0);
		series.setValues(new NumberLiteral(values));
		series.setCategories(new StringLiteral(categories));
		// Data-point indexes 0 and 1 match the value positions, making the value 1 red and the
		// value 3 blue.
		series.setDataPoints(Arrays.asList(
				new DataPointBuilder(0).setShapeFill(new SolidFill(FillColor.fromRgb(0xFF0000))).build(),
				new DataPointBuilder(1).setShapeFill(new SolidFill(FillColor.fromRgb(0x0000FF))).build()));

		PieNodeFactory factory = new PieNodeFactory(new CacheValue("2"), "Chart 1");
		// The red slice is 1 of a total of 4, a quarter turn, so it runs from 90 to 180 degrees
		// clockwise of twelve o'clock; blue sweeps the remaining 270 degrees, from 180 round to
		// 450.
		factory.setFirstSliceAngle(GradientPosition.of(90));
		factory.setSeries(new SeriesData(Arrays.asList(series.build())));
		AttributeSet xfrm = new AttributeSet();
		xfrm.setProperty(2004, IntProperty.of(2, 0));
		xfrm.setProperty(2005, IntProperty.of(2, 0));
		xfrm.setProperty(2006, IntProperty.of(2, 2 * INCH));
		xfrm.setProperty(2007, IntProperty.of(2, 2 * INCH));
		factory.setProperties(xfrm);

		// Returning 1 for both extents leaves the pie's pixel size unscaled.
		ScaledExtent unscaled = new ScaledExtent() {
			public double getScaledWidth() { return 1; }
			public double getScaledHeight() { return 1; }
		};
		// The bitmap is not cleared, so pixels outside the pie stay transparent; every sampled
		// point is expected to lie inside it.
		Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
		new PieLayoutView(new PPTContextMetrics(context), sheet, factory.buildChartShape(context), unscaled)
				.draw(new Canvas(bitmap));

		// A quarter of the total from 90 degrees clockwise of twelve o'clock: the lower right
		// quadrant; the other three quarters are the second slice.
		assertEquals(RED, bitmap.getPixel(220, 220));
		assertEquals(BLUE, bitmap.getPixel(100, 220));
		assertEquals(BLUE, bitmap.getPixel(100, 100));
		assertEquals(BLUE, bitmap.getPixel(220, 100));
	}
}
