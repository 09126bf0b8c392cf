/*
 * Turns a chart data point's fill into GL state. The constructor looks up the fill by the point's
 * index in the chart's data table and picks the colour resolver, and apply and restore bracket the
 * drawing of the point's faces.
 */
package com.lanrobex.office.powerpoint.view.paint;

import android.graphics.Color;

import com.lanrobex.office.powerpoint.chart.style.DataPoint;
import com.lanrobex.office.powerpoint.color.ColorMappedResolver;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.view.chart.ChartContext;

import javax.microedition.khronos.opengles.GL10;

/**
 * Sets the GL state that fills a 3D chart's faces with a data point's fill: the theme fill the
 * style reference names, in the reference's colour.
 */
public class FillPainter {

	private final Fill fill;
	private final ColorResolver resolver;

	public FillPainter(DataPoint dataPoint, ChartContext context) {
		this.fill = context.getDataTable().getFill(dataPoint.getIndex());
		ColorResolver colors = context.getColorResolver();
		if (dataPoint.getFillColor() != null) {
			// When the data point carries a fill colour, the resolver is wrapped in a
			// ColorMappedResolver with that colour, and the fill's colour resolves through it.
			colors = new ColorMappedResolver(colors, dataPoint.getFillColor());
		}
		this.resolver = colors;
	}

	/**
	 * False for no fill, or a reference past the theme's fill list.
	 */
	public boolean isVisible() {
		return fill != null && !UnsetValue.class.isInstance(fill);
	}

	/**
	 * A solid fill gives its colour and any other fill opaque mid grey. The faces are pushed back
	 * in depth, so that outlines drawn on their edges stay in front of them.
	 */
	public void apply(GL10 gl) {
		if (SolidFill.class.isInstance(fill)) {
			int color = ((SolidFill) fill).getColor().resolve(resolver);
			// Each 0 to 255 channel of the resolved colour is scaled to 0 to 1, so a channel of
			// 255 becomes 1.0.
			gl.glColor4f(Color.red(color) / 255.0f, Color.green(color) / 255.0f,
					Color.blue(color) / 255.0f, Color.alpha(color) / 255.0f);
		} else {
			gl.glColor4f(0.5f, 0.5f, 0.5f, 1.0f);
		}
		gl.glEnable(GL10.GL_POLYGON_OFFSET_FILL);
		gl.glPolygonOffset(1.0f, 1.0f);
	}

	public void restore(GL10 gl) {
		// Turns off the depth offset that apply turned on; every apply needs a matching restore,
		// or later drawing stays offset.
		gl.glDisable(GL10.GL_POLYGON_OFFSET_FILL);
	}
}
