/*
 * Builds and draws grid lines on one plane of a 3D chart as GL line segments. prepare asks two
 * axis guides, which subclasses supply as front and back styles, for their scale over the series
 * data. The major and minor gridline flags then decide which of four vertex sets are built, each
 * paired with its own SeriesFormat. For each style a subclass also gives a PointProvider, which
 * turns a mapped position into the two ends of a line, and the length the axis range is spread
 * over. draw renders whichever sets were built, so prepare must run before draw.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import com.lanrobex.office.powerpoint.chart.axis.AxisGuide;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.chart.style.SeriesFormat;
import com.lanrobex.office.powerpoint.view.chart.ChartContext;
import com.lanrobex.office.powerpoint.view.gl.Point3F;

public abstract class PlaneRenderer extends Chart3DObject {

	protected StyleProvider styleProvider;
	protected SeriesData data;
	private ChartContext context;
	private SeriesFormat topBuffer;
	private SeriesFormat bottomBuffer;
	private SeriesFormat sideBuffer;
	private SeriesFormat backBuffer;
	private FloatBuffer topVertices;
	private int topCount;
	private FloatBuffer bottomVertices;
	private int bottomCount;
	private FloatBuffer sideVertices;
	private int sideCount;
	private FloatBuffer backVertices;
	private int backCount;

	public PlaneRenderer(ChartContext context, StyleProvider styleProvider,
			SeriesData data) {
		super(context);
		this.context = context;
		this.styleProvider = styleProvider;
		this.data = data;
	}

	@Override
	public void prepare(GL10 gl) {
		super.prepare(gl);
		AxisGuide fronStyle = getFrontStyle();
		AxisGuide backStyle = getBackStyle();
		// A null style or a cleared flag leaves the matching vertex buffer null, and the matching
		// draw method then skips it.
		if (fronStyle != null) {
			// One range per style serves both its major and its minor lines; major lines take the
			// forward value order and minor lines the reverse order.
			AxisRange range = fronStyle.getAxisScale(data);
			if (fronStyle.hasMajorGridlines()) {
				buildFrontFace(range);
			}
			if (fronStyle.hasMinorGridlines()) {
				buildBackFace(range);
			}
		}
		if (backStyle != null) {
			AxisRange range = backStyle.getAxisScale(data);
			if (backStyle.hasMajorGridlines()) {
				buildLeftFace(range);
			}

			if (backStyle.hasMinorGridlines()) {
				buildRightFace(range);
			}
		}
	}

	@Override
	public void draw(GL10 gl) {
		// The sets built from the back style are drawn before the sets built from the front style.
		drawRightFace(gl);
		drawLeftFace(gl);
		drawBackFace(gl);
		drawFrontFace(gl);
	}

	/**
	 * Major lines of the front style; each range value yields two vertices, so topCount is twice
	 * the number of values.
	 */
	private void buildFrontFace(AxisRange range) {
		List<Point3F> vertices = buildVertices(range, true, getFrontDepth(),
				getFrontMapper());
		topVertices = toFloatBuffer(Point3F.toFloatArray(vertices));
		topCount = vertices.size();
		topBuffer = getFrontStyle().topFormat(context.getChartFormat());
	}

	private void buildBackFace(AxisRange range) {
		List<Point3F> vertices = buildVertices(range, false, getFrontDepth(),
				getFrontMapper());
		bottomVertices = toFloatBuffer(Point3F.toFloatArray(vertices));
		bottomCount = vertices.size();
		bottomBuffer = getFrontStyle().bottomFormat(context.getChartFormat());
	}

	private void buildLeftFace(AxisRange range) {
		List<Point3F> vertices = buildVertices(range, true, getBackDepth(),
				getBackMapper());
		sideVertices = toFloatBuffer(Point3F.toFloatArray(vertices));
		sideCount = vertices.size();
		sideBuffer = getBackStyle().topFormat(context.getChartFormat());
	}

	private void buildRightFace(AxisRange range) {
		List<Point3F> vertices = buildVertices(range, false, getBackDepth(),
				getBackMapper());
		backVertices = toFloatBuffer(Point3F.toFloatArray(vertices));
		backCount = vertices.size();
		backBuffer = getBackStyle().bottomFormat(context.getChartFormat());
	}

	private void drawFrontFace(GL10 gl) {
		if (topVertices != null) {
			applyOutline(gl, topBuffer, context);
			// The vertex array state is enabled only for this call and disabled afterwards, and
			// each vertex is read as three packed floats; GL_LINES pairs vertices in order, giving
			// one segment per range value.
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, topVertices);
			gl.glDrawArrays(GL10.GL_LINES, 0, topCount);
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		}
	}

	private void drawBackFace(GL10 gl) {
		if (bottomVertices != null) {
			applyOutline(gl, bottomBuffer, context);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, bottomVertices);
			gl.glDrawArrays(GL10.GL_LINES, 0, bottomCount);
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		}
	}

	private void drawLeftFace(GL10 gl) {
		if (sideVertices != null) {
			applyOutline(gl, sideBuffer, context);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, sideVertices);
			gl.glDrawArrays(GL10.GL_LINES, 0, sideCount);
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		}
	}

	private void drawRightFace(GL10 gl) {
		if (backVertices != null) {
			applyOutline(gl, backBuffer, context);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, backVertices);
			gl.glDrawArrays(GL10.GL_LINES, 0, backCount);
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		}
	}

	// maps every range value onto [0, depth] and emits one line segment per value
	protected List<Point3F> buildVertices(AxisRange range, boolean forward,
			float depth, PointProvider provider) {
		double min = range.getMin();
		double diff = range.getMax() - min;
		Iterator<Double> iter = (forward ? range.forwardValues() : range
				.reverseValues());

		List<Point3F> vertices = new ArrayList<Point3F>();
		while (iter.hasNext()) {
			// Linear mapping: with min 0, max 100 and depth 2.0, a value of 25 gives z = 0.5. When
			// max equals min, diff is zero, so a value at min yields NaN and any other value
			// yields an infinite z.
			float z = (float) ((iter.next() - min) / diff * depth);
			// Both vertices share z and differ only in what the provider fixes for each end.
			vertices.add(provider.vertexAlongFirst(z));
			vertices.add(provider.vertexAlongSecond(z));
		}

		return vertices;
	}

	protected abstract AxisGuide getFrontStyle();

	protected abstract PointProvider getFrontMapper();

	protected abstract float getFrontDepth();

	protected abstract AxisGuide getBackStyle();

	protected abstract PointProvider getBackMapper();

	protected abstract float getBackDepth();
}
