/*
 * Base class for OpenGL chart objects. It keeps the chart context and a LifecycleTracker and
 * defines the prepare, draw and release cycle that subclasses override. prepare logs an event with
 * the tracker, release marks the tracker disposed, and finalization marks it finalized and then
 * calls release. It also offers helpers that wrap arrays in NIO buffers for GL and that set the GL
 * line width and color from a series outline.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import android.graphics.Color;

import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.color.ColorMappedResolver;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.chart.style.SeriesFormat;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.view.chart.ChartContext;
import com.lanrobex.office.powerpoint.view.gl.BufferUtils;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.util.LifecycleTracker;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A general class for renderable OpenGL objects.
 * 
 * 
 */
public abstract class Chart3DObject {

	private ChartContext context;

	private LifecycleTracker trace;

	public Chart3DObject(ChartContext context) {
		this.context = context;
		trace = LifecycleTracker.getInstance();
	}

	/**
	 * Updates the graphic resources held by the chart contents.
	 * 
	 * @param gl
	 *            the OpenGL state object.
	 */
	public void prepare(GL10 gl) {
		trace.logEvent("onDestroy");
	}

	/**
	 * Makes the object show on the screen.
	 * 
	 * @param gl
	 *            the OpenGL state object.
	 */
	public void draw(GL10 gl) {
	}

	/**
	 * Disposes the chart contents.
	 */
	public void release() {
		trace.markDisposed();
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			// trace can be null only if construction stopped before it was assigned.
			if (trace != null) {
				trace.markFinalized();
			}
			// release runs during finalization too, so it may run twice if it was already called.
			release();
		} finally {
			super.finalize();
		}
	}

	protected ShortBuffer toShortBuffer(short[] array) {
		return BufferUtils.toShortBuffer(array);
	}

	protected FloatBuffer toFloatBuffer(float[] array) {
		return BufferUtils.toFloatBuffer(array);
	}

	/**
	 * Line width comes from the line properties' anchor, scaled by the plot metrics. A series fill
	 * color override is layered over the plot's resolver, so the line color resolves against that
	 * override.
	 */
	protected void applyOutline(GL10 gl, SeriesFormat seriesStyle,
			ChartContext plot) {
		ParagraphStyleGetter lineProperties = seriesStyle.getProperties(plot
				.getDataTable());
		FillColor overrideColor = seriesStyle.getFillColor();
		ColorResolver colorResolver = plot.getColorResolver();
		if (overrideColor != null) {
			colorResolver = new ColorMappedResolver(colorResolver,
					overrideColor);
		}
		Metrics metrics = plot.getMetrics();
		gl.glLineWidth(metrics.toScaledPixelsDeprecated(lineProperties
				.getAnchor()));
		Fill lineFill = lineProperties.getParagraphProperties();
		if (SolidFill.class.isInstance(lineFill)) {
			SolidFill solidLine = (SolidFill) lineFill;
			int fillColor = solidLine.getColor().resolve(colorResolver);
			// Android packs ARGB into an int, and each channel from 0 to 255 is scaled to the
			// range 0 to 1. For example, 0xFF336699 gives 0.2, 0.4, 0.6 and 1.0.
			gl.glColor4f(Color.red(fillColor) / 255.0f,
					Color.green(fillColor) / 255.0f,
					Color.blue(fillColor) / 255.0f,
					Color.alpha(fillColor) / 255.0f);
		} else {
			// Any line fill that is not solid falls back to opaque mid grey.
			gl.glColor4f(0.5f, 0.5f, 0.5f, 1.0f);
		}
	}

}
