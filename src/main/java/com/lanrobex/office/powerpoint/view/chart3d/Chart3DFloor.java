package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.chart.axis.AxisGuide;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.view.chart.ChartProjection;

/**
 * A three-dimensional chart floor.
 *
 */
public class Chart3DFloor extends PlaneRenderer {
	private ChartProjection projection;

	public Chart3DFloor(RenderContext chartPlot, StyleProvider provider, SeriesData style) {
		super(chartPlot, provider, style);
		// Determine a coordinate system for the plot.
		projection = chartPlot.getRenderInfo();
	}

	@Override
	protected AxisGuide getFrontStyle() {
		return styleProvider.getSideStyle();
	}

	@Override
	protected PointProvider getFrontMapper() {
		// The floor's front plane maps values along Y, stepping from Z=0 to the negative total
		// depth.
		return new Chart3DPointY( 0, -projection.getTotalDepth(), 0);
	}

	@Override
	protected float getFrontDepth() {
		return projection.getSurfaceHeight();
	}

	@Override
	protected AxisGuide getBackStyle() {
		return styleProvider.getBackStyle();
	}

	@Override
	protected PointProvider getBackMapper() {
		// The floor's back plane maps values along Z, with lines from Y=0 up to the surface height.
		return new Chart3DPointZ( projection.getSurfaceHeight(), 0, 0);
	}

	@Override
	protected float getBackDepth() {
		return -projection.getTotalDepth();
	}

}
