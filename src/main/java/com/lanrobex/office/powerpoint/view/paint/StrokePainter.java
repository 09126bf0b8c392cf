/*
 * Sets up an Android stroke Paint from a line's properties in one pass, reading each property
 * through its getter and converting units with the given metrics before handing the fill to
 * another painter.
 */
package com.lanrobex.office.powerpoint.view.paint;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.PropertyGroup;
import com.lanrobex.office.powerpoint.fill.types.BorderStyle;
import com.lanrobex.office.powerpoint.fill.types.SpacingStyle;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;
import com.lanrobex.office.powerpoint.view.StrokeStyleMapper;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * Configures a stroke paint from line properties: cap, join, miter limit, width, dash pattern and
 * the line's fill.
 */
public final class StrokePainter {

	public void apply(Paint paint, ParagraphStyleGetter line, ColorResolver resolver, float width, float height, Metrics metrics) {
		SpacingStyle cap = line.getSpacingStyle();
		// A null cap or join leaves whatever the paint already had.
		if (cap != null) {
			paint.setStrokeCap(StrokeStyleMapper.toCap(cap));
		}
		BorderStyle join = line.getBorderStyle();
		if (join != null) {
			paint.setStrokeJoin(StrokeStyleMapper.toJoin(join));
		}
		// The miter limit is stored in thousandths.
		paint.setStrokeMiter(line.getLevel() / 1000.0f);
		// The width from getAnchor is converted with toScaledPixels and reused to scale the
		// dashes, so dash lengths follow the drawn width.
		float strokeWidth = metrics.toScaledPixels(line.getAnchor());
		paint.setStrokeWidth(strokeWidth);
		PropertyGroup dash = line.getPropertyGroup();
		// Only a dash group that is neither of the NONE nor of the SOLID class gets a path effect;
		// any other stroke keeps the paint's current effect.
		if (dash != null && !PropertyGroup.NONE.getClass().isInstance(dash) && !PropertyGroup.SOLID.getClass().isInstance(dash)) {
			paint.setPathEffect(new DashPathEffect(scaleDashes(dash.getDashPattern(), strokeWidth), 0));
		}
		// Lines take no picture fills, so no document is needed to paint the line's fill.
		new FillPainter().applyFill(paint, line.getParagraphProperties(), resolver, width, height, null, metrics);
	}

	/**
	 * Dash and gap lengths are given in line widths; a hairline counts as one pixel wide.
	 */
	static float[] scaleDashes(int[] pattern, float strokeWidth) {
		float unit = Math.max(strokeWidth, 1f);
		float[] intervals = new float[pattern.length];
		for (int i = 0; i < pattern.length; i++) {
			// A pattern of 3 and 1 on a 2-pixel line gives intervals of 6 and 2; on a 0.5-pixel
			// line the unit rises to 1, giving 3 and 1.
			intervals[i] = pattern[i] * unit;
		}
		return intervals;
	}
}
