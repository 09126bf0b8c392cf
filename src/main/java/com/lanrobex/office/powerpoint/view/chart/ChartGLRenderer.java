package com.lanrobex.office.powerpoint.view.chart;

import android.opengl.GLU;

import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.fill.types.BarDirection;
import com.lanrobex.office.powerpoint.fill.types.BarGrouping;
import com.lanrobex.office.powerpoint.view.chart3d.Bar3DChart;
import com.lanrobex.office.powerpoint.view.chart3d.Chart3DLayoutInfo;
import com.lanrobex.office.powerpoint.view.chart3d.Chart3DPlot;
import com.lanrobex.office.powerpoint.view.chart3d.Chart3DPlotInfo;
import com.lanrobex.office.powerpoint.view.chart3d.SizedRenderContext;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ChartGLRenderer extends GLBaseRenderer implements SizedRenderContext, Chart3DLayoutInfo {

	private int		viewWidth	 	= 0;
	private int		viewHeight	 	= 0;
	private float	surfaceWidth	= 0;
	private float	surfaceHeight	= 0;
	private float	unitSize	 	= 0f;
	private float	barWidth    	= 0f;
	private float	depth			= 0f;

	/* State values */
	private float		scaleFactor	 	= 0f;
	private float		gapRatio		= 0f;
	private int			seriesCount		= 0;
	private int			categoryCount	= 0;

	private ChartSettings model;
	private Chart3DPlotInfo controller;
	private Bar3DChart scene;

	public ChartGLRenderer(ChartSettings model, ChartContext chartContext) {
		super(model);

		this.model = model;
		this.controller = new Chart3DPlot(chartContext, this, this);

		this.computeLayout();
	}

	/** Compute layout informations */
	private void computeLayout() {

		float scale = this.model.getGapDepth();
		// Both scale and gap width are percentages, so a gap width of 150 gives gapRatio = 1.5.
		this.scaleFactor = scale / 100f;

		float gW = this.model.getGapWidth();
		this.gapRatio = gW / 100f;

		SeriesData series = model.getSeriesData();
		this.categoryCount = series.getLongestLabels().length;
		this.seriesCount = series.getSeries().size();

	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		// White background
		gl.glClearColor(1.0f, 1.0f, 1.0f, 0.0f);

		// smooth shading
		gl.glShadeModel(GL10.GL_SMOOTH);

		gl.glClearDepthf(1.0f);

		// Disable blending
		gl.glDisable(GL10.GL_BLEND);

		// Enables Depth testing
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);

		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_DONT_CARE);

	}

	/**
	 * Computes the bar geometry for the new surface size, sets up the camera
	 * and creates the scene.
	 * */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {

		this.viewWidth = width;
		this.viewHeight = height;

		BarDirection direction = this.model.getBarDirection();
		BarGrouping grouping = this.model.getBarGrouping();

		// compute geometries
		this.surfaceWidth = (float) width;
		this.surfaceHeight = (float) height;

		if (direction == BarDirection.Column) {
			// A categoryCount of 0 makes unitSize infinite, because float division by zero does not
			// throw.
			this.unitSize = this.surfaceWidth / this.categoryCount;
		} else {
			this.unitSize = this.surfaceHeight / this.categoryCount;
		}

		// In standard and stacked groupings one bar plus its gap fills a unit. Otherwise the
		// series share the unit. For example, a width of 600 with 3 categories, 3 series and a gap
		// of 1.5 gives 600 / 3 / 4.5, about 44.4 per bar.
		if (grouping == BarGrouping.Standard || grouping == BarGrouping.Stacked
				|| grouping == BarGrouping.PercentStacked) {
			this.unitSize /= (1.0f + this.gapRatio);
		} else {
			this.unitSize /= (this.seriesCount + this.gapRatio);
		}

		this.barWidth = this.unitSize * barRatio;

		if (grouping == BarGrouping.Standard) {
			// Standard grouping places the series one behind another, so the depth grows with
			// the series count.
			this.depth = this.barWidth * this.seriesCount * (1.0f + this.scaleFactor);
		} else {
			this.depth = this.barWidth * (1.0f + this.scaleFactor);
		}

		gl.glViewport(0, 0, viewWidth, viewHeight);

		gl.glMatrixMode(GL10.GL_PROJECTION);
		// Reset The Projection Matrix
		gl.glLoadIdentity();

		// camera layout

		float hsW = ((float) this.viewWidth) / 2.0f;
		float hsH = ((float) this.viewHeight) / 2.0f;

		// The eye distance is chosen so the field of view exactly spans the view height at z = 0.
		// This makes one unit equal one pixel on that plane.
		float eyeZ = (float) (hsH / Math.tan(Math.toRadians(this.fieldOfView / 2.0f)));

		// The near and far planes sit 10 units beyond each side of the scene depth, so the whole
		// depth stays inside the clip range.
		GLU.gluPerspective(gl, this.fieldOfView, ((float) this.viewWidth) / ((float) this.viewHeight), eyeZ - 10.0f,
				this.depth + eyeZ + 10);

		float eyex = hsW;
		float eyey = hsH;
		float centerx = hsW;
		float centery = hsH;
		float upx = 0.0f;
		float upy = 1.0f;
		float upz = 0.0f;

		GLU.gluLookAt(gl, eyex, eyey, eyeZ, centerx, centery, 0, upx, upy, upz);

		// Select The Modelview Matrix
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		// Reset The Modelview Matrix
		gl.glLoadIdentity();

		// create the resources
		this.scene = new Bar3DChart(controller, model);
		// The scene is rebuilt on every surface change, so it uses the current geometry.
		// onDrawFrame requires this to have run first.
		this.scene.prepare(gl);
	}

	/**
	 * Draws the scene.
	 *
	 * @param gl the GL interface
	 */
	@Override
	public void onDrawFrame(GL10 gl) {

		// Clear Screen And Depth Buffer
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		gl.glClearDepthf(1.0f);

		gl.glLoadIdentity();

		this.scene.draw(gl);

		gl.glDisable(GL10.GL_LIGHTING);
	}

	@Override
	public float getSurfaceWidth() {
		return this.surfaceWidth;

	}

	@Override
	public float getSurfaceHeight() {
		return this.surfaceHeight;

	}

	@Override
	public float getTotalDepth() {
		return this.depth;
	}

	@Override
	public int getSeriesCount() {
		return this.seriesCount;
	}

	@Override
	public int getCategoryCount() {
		return this.categoryCount;
	}

	@Override
	public float getUnitSize() {
		return this.unitSize;
	}

	/**
	 * The room of one bar along the categories.
	 */
	@Override
	public float getWidth2() {
		return this.unitSize;
	}

	/**
	 * The depth of one bar.
	 */
	@Override
	public float getHeight() {
		return this.barWidth;
	}

	/**
	 * These getters return the gap ratio and scale factor, not a width or a depth.
	 */
	@Override
	public float getWidth() {
		return this.gapRatio;
	}

	@Override
	public float getDepth() {
		return this.scaleFactor;
	}

}
