package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.model.chart.Color2;

public class GradientFillBuilder extends GradientBuilder {
	@Override
	protected GradientNode createNode(int colorIndex, int tintIndex, Color2 ref) {
		return createGradientStop(colorIndex, tintIndex, ref);
	}

	public GradientFillBuilder(int colorIndex, int tintIndex, Color2 ref) {
		super(colorIndex, tintIndex, ref);
	}

	/**
	 * Casts node to GradientSpanNode, which holds only because createNode here always returns one
	 * through createGradientStop.
	 */
	public GradientFillBuilder setStart(GradientPosition start) {
		((GradientSpanNode) node).start = start;
		return this;
	}

	public GradientFillBuilder setEnd(GradientPosition end) {
		((GradientSpanNode) node).end = end;
		return this;
	}

	/**
	 * Overriding this to return another node type makes setStart and setEnd throw
	 * ClassCastException.
	 */
	protected GradientSpanNode createGradientStop(int colorIndex,
			int tintIndex, Color2 ref) {
		return new GradientSpanNode(colorIndex, tintIndex, ref);
	}

}
