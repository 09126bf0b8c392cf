package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.chart.axis.AxisGuide;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.view.chart.ChartProjection;

/**
 * A three-dimensional chart back wall.
 *
 */
public class Chart3DBackWall extends PlaneRenderer {
	private ChartProjection projection;

	public Chart3DBackWall(RenderContext chartPlot, StyleProvider provider, SeriesData style) {
		super(chartPlot, provider, style);
		// Determine a coordinate system for the plot.
		projection = chartPlot.getRenderInfo();
	}

	@Override
	protected AxisGuide getFrontStyle() {
		return styleProvider.getFrontStyle();
	}

	@Override
	protected PointProvider getFrontMapper() {
		// The back wall's front plane maps values along X, stepping from Z=0 to the negative
		// total depth.
		return new Chart3DPointX( 0, -projection.getTotalDepth(), 0);
	}

	@Override
	protected float getFrontDepth() {
		return projection.getSurfaceWidth();
	}

	@Override
	protected AxisGuide getBackStyle() {
		return styleProvider.getBackStyle();
	}

	@Override
	protected PointProvider getBackMapper() {
		// The back wall's back plane spans X from 0 to the surface width.
		return new ZPointProvider( 0, projection.getSurfaceWidth(), 0);
	}

	@Override
	protected float getBackDepth() {
		return -projection.getTotalDepth();
	}

}
