/*
 * Draws a simple shape using only the path drawing inherited from PathShapeView, with no state or
 * drawing of its own.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.shape.builder.SimpleShape;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public class SimpleShapeView extends PathShapeView {

	public SimpleShapeView(Metrics viewport, DiagramContext context, SimpleShape shape, ScaledExtent scale) {
		super(viewport, context, shape, scale);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

}
