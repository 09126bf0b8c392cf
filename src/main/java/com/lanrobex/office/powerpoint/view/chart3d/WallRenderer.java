package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.chart.axis.AxisGuide;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.view.chart.ChartProjection;

/**
 * Wall grid: the side style is laid out along Y and the front style along X, both offset by the
 * negative total depth.
 */
public class WallRenderer extends PlaneRenderer {

	private ChartProjection view;

	public WallRenderer(RenderContext context, StyleProvider styleProvider,
			SeriesData data) {
		super(context, styleProvider, data);
		view = context.getRenderInfo();
	}

	@Override
	protected AxisGuide getFrontStyle() {
		return styleProvider.getSideStyle();
	}

	@Override
	protected PointProvider getFrontMapper() {
		// Vertices take x of 0 and the surface width, with the mapped value along Y.
		return new YPointProvider(0, view.getSurfaceWidth(),
				-view.getTotalDepth());
	}

	@Override
	protected float getFrontDepth() {
		// The front depth is the span that range values are scaled onto for this face.
		return view.getSurfaceHeight();
	}

	@Override
	protected AxisGuide getBackStyle() {
		return styleProvider.getFrontStyle();
	}

	@Override
	protected PointProvider getBackMapper() {
		// Vertices take y of the surface height and 0, with the mapped value along X.
		return new XPointProvider(view.getSurfaceHeight(), 0,
				-view.getTotalDepth());
	}

	@Override
	protected float getBackDepth() {
		return view.getSurfaceWidth();
	}

}
