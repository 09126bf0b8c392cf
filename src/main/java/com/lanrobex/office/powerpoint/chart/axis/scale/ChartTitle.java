/*
 * Holds a chart title's settings and works out its text. A literal text set on the title is
 * preferred; otherwise the first cached label of the string reference is used. ChartTitleBuilder
 * writes the package-private fields before build returns the instance.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.model.chart.reference.StringReference;

/**
 * The title of a chart, built by {@link ChartTitleBuilder}: its text, given in the chart or taken
 * from the workbook, its run properties, its manual layout and whether it overlays the plot.
 */
public class ChartTitle {

	StringReference textReference;
	String text;
	BulletStyle textProperties;
	LayoutProperties layout;
	BoolValue overlay;

	/**
	 * The text given in the chart, else the first cached text of the reference; null without
	 * either.
	 */
	public String getText() {
		// A literal text wins even when a reference is also set; with neither, the result is null.
		if (text != null || textReference == null) {
			return text;
		}
		String[] labels = textReference.getLabels();
		// A reference whose cache is missing or empty gives null instead of an index error.
		return labels != null && labels.length > 0 ? labels[0] : null;
	}

	/**
	 * Null to take the default run properties.
	 */
	public BulletStyle getBulletStyle() {
		return textProperties;
	}

	/**
	 * The manual layout; null to place the title automatically.
	 */
	public LayoutProperties getProperties() {
		return layout;
	}
}
