/*
 * Wraps a raw list of series and derives from it the value extremes, a per-series value matrix,
 * category and series labels, and the largest point count. The extremes read elements as Series,
 * the other methods as ChartSeries, so any element that is not a ChartSeries makes those methods
 * throw ClassCastException.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import java.util.List;

/**
 * The series an axis scale is computed from.
 */
public class SeriesData {
	
	private List series;
	
	public SeriesData(List ser) {
		series = ser;
	}
	
	public List getSeries() {
		return series;
	}
	
	public double getMaxValue() {
		// Start from the most negative finite value so all-negative data reports its true maximum.
		double max = -Double.MAX_VALUE;
		
		for(int i = 0; i < series.size(); ++i) {
			com.lanrobex.office.powerpoint.chart.axis.Series ser = (com.lanrobex.office.powerpoint.chart.axis.Series) series.get(i);
			
			if (max < ser.getMaxValue()) max = ser.getMaxValue();
		}
		
		return max;
	}
	
	public double getMinValue() {
		// With no series this stays Double.MAX_VALUE, while getMaxValue gives -Double.MAX_VALUE.
		double min = Double.MAX_VALUE;
		
		for(int i = 0; i < series.size(); ++i) {
			com.lanrobex.office.powerpoint.chart.axis.Series ser = (com.lanrobex.office.powerpoint.chart.axis.Series) series.get(i);
			
			if (min > ser.getMinValue()) min = ser.getMinValue();
		}
		
		return min;
	}
	
	public double[][] getValueMatrix() {
		// [SeriesIndex][PointIndex]
		double[][] retval = new double[series.size()][];

		// One row per series, holding whatever getValues returns, so rows may differ in length.
		for (int i = 0; i < series.size(); ++i) {
			ChartSeries ser = (ChartSeries) series.get(i);
			retval[i] = ser.getValues();
		}
		
		return retval;
	}
	
	public String[] getLongestLabels() {
		int longestIndex = 0;
		int longest = 0;
		
		for (int i = 0; i < series.size(); ++i) {
			String[] labels = ((ChartSeries) series.get(i)).getCategoryLabels();
			
			// Strict comparison keeps the first series when label counts tie.
			if (labels != null && longest < labels.length) {
				longest = labels.length;
				longestIndex = i;
			}
		}
		
		// With no labels at all this still picks series 0, whose points are numbered; an empty list
		// throws.
		ChartSeries ser = (ChartSeries) series.get(longestIndex);
		
		return ser.getCategoryLabels();
	}
	
	public String[] getFirstLabels() {
		String[] labels = new String[series.size()];
		
		for (int i = 0; i < series.size(); ++i) {
			String[] ls = ((ChartSeries) series.get(i)).getSeriesNames();
			
			// Series without names leave a null entry; every other entry is the series' first
			// name.
			if (ls != null) {
				labels[i] = ls[0];
			}
		}
		
		return labels;
	}
	
	public int getMaxPointCount() {
		// With no series the result is Integer.MIN_VALUE.
		int max = Integer.MIN_VALUE;
		
		for(com.lanrobex.office.powerpoint.chart.axis.Series ser : (List<com.lanrobex.office.powerpoint.chart.axis.Series>)series) {
			ChartSeries chartSeries = (ChartSeries) ser;
			if (max < chartSeries.getPointCount()) max = chartSeries.getPointCount();
		}
		
		return max;
	}
}
