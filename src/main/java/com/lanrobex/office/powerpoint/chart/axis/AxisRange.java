/*
 * A read-only view of a computed axis scale that callers walk up or down through the major values.
 */
package com.lanrobex.office.powerpoint.chart.axis;

import java.util.Iterator;
import java.util.List;

/**
 * The computed scale of an axis: its bounds, its major and minor tick values and, for a
 * logarithmic axis, its base.
 */
public interface AxisRange {

	double getMin();

	double getMax();

	List<Double> getMajorValues();

	List<Double> getMinorValues();

	/**
	 * Null for a linear axis.
	 */
	Double getLogBase();

	/**
	 * The major values from the minimum up.
	 */
	Iterator<Double> forwardValues();

	/**
	 * The major values from the maximum down.
	 */
	Iterator<Double> reverseValues();
}
