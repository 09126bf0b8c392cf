/*
 * Holds a series' optional format value, read as an integer that defaults to 0, and a raw list of
 * per-point data searched by each point's stored index.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyleEntry;

import java.util.Iterator;
import java.util.List;

public class PieBarSeries extends ChartStyleEntry {

	GradientPosition format;
	List dataPoints;

	public PieBarSeries(int pointCount, int formatCount) {
		super(pointCount, formatCount);
	}

	public int getFormatIndex() {
		return format != null ? format.getValue() : 0;
	}

	public List getDataPoints() {
		return dataPoints;
	}

	/**
	 * Linear scan returning the first element whose index equals the argument, or null when the
	 * list is null or nothing matches; every element must be a PieSliceData or the cast throws.
	 */
	public PieSliceData findPoint(int index) {
		if (getDataPoints() != null) {
			Iterator it = getDataPoints().iterator();
			while (it.hasNext()) {
				PieSliceData point = (PieSliceData) it.next();
				if (point.getIndex() == index) {
					return point;
				}
			}
		}
		return null;
	}

	
}
