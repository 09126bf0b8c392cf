/*
 * Specializes GradientBuilder so the node it creates is a ScaledAxis, and adds chainable setters
 * that write gradient start and end positions onto that node.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;

public class GradientFillBuilder extends GradientBuilder {
	@Override
	protected BaseAxis createNode(int colorIndex, int tintIndex, AxisPosition ref) {
		// Goes through createGradientStop, so a subclass that overrides that method controls the
		// node type. The casts in setStart and setEnd need that override to still return a
		// ScaledAxis.
		return createGradientStop(colorIndex, tintIndex, ref);
	}

	public GradientFillBuilder(int colorIndex, int tintIndex, AxisPosition ref) {
		super(colorIndex, tintIndex, ref);
	}

	/**
	 * Casts node to ScaledAxis, which holds only because createNode here always returns one
	 * through createGradientStop.
	 */
	public GradientFillBuilder setStart(GradientPosition start) {
		((ScaledAxis) node).start = start;
		return this;
	}

	public GradientFillBuilder setEnd(GradientPosition end) {
		((ScaledAxis) node).end = end;
		return this;
	}

	protected ScaledAxis createGradientStop(int colorIndex,
			int tintIndex, AxisPosition ref) {
		return new ScaledAxis(colorIndex, tintIndex, ref);
	}

}
