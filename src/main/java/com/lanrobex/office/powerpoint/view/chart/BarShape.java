/*
 * ChartSettings.getShape casts its stored value to this enum and uses Box when none is given.
 */
package com.lanrobex.office.powerpoint.view.chart;

/**
 * The shape of the bars of a 3D bar chart.
 */
public enum BarShape {
	Box, Cone, ConeToMax, Cylinder, Pyramid, PyramidToMaximum
}
