/*
 * Base for GL chart renderers: it reads the chart's 3D view once, in the constructor, into a bar
 * depth and a field of view for subclasses to use.
 */
package com.lanrobex.office.powerpoint.view.chart;

import android.opengl.GLSurfaceView;

import com.lanrobex.office.powerpoint.fill.BoolAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;

/**
 * A GL renderer of a 3D chart, with the bar depth and the camera's field of view that the
 * chart's 3D view asks for.
 */
public abstract class GLBaseRenderer implements GLSurfaceView.Renderer {

	/**
	 * A bar's depth against its width: the view's depth percent (3404) over 100, 1 when not given.
	 */
	protected float barRatio;

	/**
	 * The vertical field of view in degrees: the view's perspective (3406) is in half degrees, 30
	 * when not given or zero.
	 */
	protected float fieldOfView;

	public GLBaseRenderer(ChartSettings model) {
		BoolAttr view = model.getView3D();
		GradientPosition depthPercent = view != null ? (GradientPosition) view.getProperty(3404) : null;
		GradientPosition perspective = view != null ? (GradientPosition) view.getProperty(3406) : null;
		// A depth percent of 150 gives 1.5; with no view or no depth property the ratio is 1.
		this.barRatio = (depthPercent != null ? depthPercent.getValue() : 100) / 100f;
		// A perspective of 60 gives 30 degrees; a missing, zero or negative value falls back to
		// 30, which gives 15.
		this.fieldOfView = (perspective != null && perspective.getValue() > 0 ? perspective.getValue() : 30) / 2f;
	}
}
