/*
 * Lists how category axis labels are aligned: centred, to the left or to the right.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

/**
 * The alignment of category axis labels.
 */
public enum LabelAlignment {
	Center, Left, Right
}
