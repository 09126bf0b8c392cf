package com.lanrobex.office.powerpoint.view.chart3d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.scale.AxisScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartSeries;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyle;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.PropertyRegistry;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.h.layout.ThemeBuilder;
import com.lanrobex.office.powerpoint.model.chart.data.CategoryAxisFormatBuilder;
import com.lanrobex.office.powerpoint.model.chart.data.ValueAxisFormatBuilder;
import com.lanrobex.office.powerpoint.view.chart.Bar3DChartBuilder;
import com.lanrobex.office.powerpoint.view.chart.ChartEnvironment;
import com.lanrobex.office.powerpoint.view.chart.ChartGLRenderer;
import com.lanrobex.office.powerpoint.view.chart.ChartSettings;

import standin.gl.StandInGL;

@RunWith(RobolectricTestRunner.class)
public class Bar3DChartTest {

	/**
	 * Keeps the box corners of each face set drawn as triangles.
	 */
	private static class BoxRecorder extends StandInGL {
		/**
		 * One corner array per triangle draw, in draw order. The test indexes it as series times
		 * three plus category, so it expects every box of series 0 to be drawn before any box of
		 * series 1.
		 */
		final List<float[]> boxes = new ArrayList<>();
		/**
		 * Holds the buffer from the latest glVertexPointer call. It stays null until that call, so
		 * a triangle draw before it would throw a NullPointerException.
		 */
		private FloatBuffer vertices;

		@Override
		public void glVertexPointer(int size, int type, int stride, Buffer pointer) {
			// The cast requires a FloatBuffer; any other buffer type throws ClassCastException
			// here.
			vertices = (FloatBuffer) pointer;
		}

		@Override
		public void glDrawElements(int mode, int count, int type, Buffer indices) {
			// Draws in other modes, such as lines, are not recorded, so only filled faces count as
			// boxes.
			if (mode == GL10.GL_TRIANGLES) {
				float[] corners = new float[vertices.capacity()];
				// duplicate() has its own position, so reading does not move the renderer's
				// buffer. The read starts at the current position and takes capacity floats, so
				// the buffer must sit at position 0, or BufferUnderflowException follows.
				vertices.duplicate().get(corners);
				boxes.add(corners);
			}
		}
	}

	/**
	 * Builds a series with fixed labels A, B, C and no fill or outline. Max and min use streams,
	 * so an empty values array throws NoSuchElementException from getAsDouble.
	 */
	private static ChartSeries series(final int index, final double... values) {
		return new ChartSeries() {
			public int getIndex() { return index; }
			public Fill getFill() { return null; }
			public ParagraphStyleGetter getOutline() { return null; }
			public double getMaxValue() { return Arrays.stream(values).max().getAsDouble(); }
			public double getMinValue() { return Arrays.stream(values).min().getAsDouble(); }
			public double[] getValues() { return values; }
			public String[] getCategoryLabels() { return new String[] {"A", "B", "C"}; }
			public String[] getSeriesNames() { return new String[] {"S" + index}; }
			public int getPointCount() { return values.length; }
		};
	}

	@Test
	public void clusteredColumnsStandSideBySideAndRiseToTheirValues() {
		Bar3DChartBuilder builder = new Bar3DChartBuilder(new CacheValue("3"), "Chart 2");
		builder.setValueAxes(Arrays.asList(new ValueAxisFormatBuilder(1, 2, AxisPosition.Left)
				.setScaling(new AxisScaleCalculator(new PropertyRegistry())).build()));
		builder.setCategoryAxes(Arrays.asList(new CategoryAxisFormatBuilder(2, 1, AxisPosition.Bottom)
				.setScaling(new AxisScaleCalculator(new PropertyRegistry())).build()));
		builder.setSeries(new SeriesData(Arrays.asList(series(0, 3, 7, 12), series(1, 5, 9, 18))));
		builder.setFirstAxisId(GradientPosition.of(2));
		builder.setSecondAxisId(GradientPosition.of(1));
		ChartSettings chart = builder.buildChart(null);
		ThemeBuilder themes = new ThemeBuilder();
		// All three theme fill styles are the same colour, so whichever fill style the renderer
		// picks, colour cannot affect the geometry being checked.
		for (int i = 0; i < 3; i++) {
			themes.addFillStyle(new SolidFill(FillColor.fromRgb(0x4472C4)));
		}
		ChartDataTable theme = themes.build(null);
		BoxRecorder gl = new BoxRecorder();

		ChartGLRenderer renderer = new ChartGLRenderer(chart, new ChartEnvironment(null, theme, theme, new ChartStyle(2)));
		// This call fixes the 600 by 400 size that the expected coordinates below are derived
		// from.
		renderer.onSurfaceChanged(gl, 600, 400);
		renderer.onDrawFrame(gl);

		// 600 wide for 3 categories of 2 bars and a gap of 1.5 bars: bars 600 / 3 / 3.5 wide, a
		// cluster every 200 from half a gap in; the value axis runs 0 to 20 over the 400 high.
		float bar = 600f / 3 / 3.5f;
		float gap = 1.5f * bar;
		double[][] values = {{3, 7, 12}, {5, 9, 18}};
		// Two series times three categories gives six boxes, one triangle draw each.
		assertEquals(6, gl.boxes.size());
		for (int s = 0; s < 2; s++) {
			for (int c = 0; c < 3; c++) {
				float[] box = gl.boxes.get(s * 3 + c);
				// For s = 1 and c = 2, left = 400 + 42.857 + 57.143 = 500.
				float left = 200 * c + gap / 2 + bar * s;
				// The front face sits at z = -42.857; the box extends one bar-width deeper, to
				// front - bar.
				float front = -gap / 2;
				// Floats 0 to 2 are the first vertex: left edge, floor at y 0, front face.
				assertArrayEquals(new float[] {left, 0, front}, Arrays.copyOfRange(box, 0, 3), 1e-3f);
				// Floats 18 to 20 are the seventh vertex, taken as the opposite corner. Its height
				// is value times 20 pixels per axis unit, so 18 rises to 360 of the 400.
				assertArrayEquals(new float[] {left + bar, (float) values[s][c] * 20, front - bar},
						Arrays.copyOfRange(box, 18, 21), 1e-3f);
			}
		}
	}
}
