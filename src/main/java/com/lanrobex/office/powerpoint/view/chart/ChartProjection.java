/*
 * Four read-only float measures and no state, from which a 3D chart's layout code can size its box
 * and its bars.
 */
package com.lanrobex.office.powerpoint.view.chart;

/**
 * The box a 3D chart is drawn in: it spans x from 0 to the surface width, y from 0 to the surface
 * height and z from 0 back to minus the total depth, in the units of the surface's pixels.
 */
public interface ChartProjection {

	float getSurfaceWidth();

	float getSurfaceHeight();

	float getTotalDepth();

	/**
	 * The room one bar takes along the category direction.
	 */
	float getUnitSize();
}
