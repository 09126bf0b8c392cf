/*
 * Fills in one ChartTitle through chained setters and returns that same instance from build.
 * Setters called after build therefore still change the built title, and calling build twice gives
 * the same object.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.model.chart.reference.StringReference;

/**
 * Builds a {@link ChartTitle}.
 */
public class ChartTitleBuilder {

	/**
	 * Created together with the builder; each setter writes straight into it.
	 */
	private final ChartTitle title = new ChartTitle();

	public ChartTitleBuilder setTextReference(StringReference reference) {
		title.textReference = reference;
		return this;
	}

	public ChartTitleBuilder setText(String text) {
		title.text = text;
		return this;
	}

	public ChartTitleBuilder setTextProperties(BulletStyle properties) {
		title.textProperties = properties;
		return this;
	}

	public ChartTitleBuilder setLayout(LayoutProperties layout) {
		title.layout = layout;
		return this;
	}

	public ChartTitleBuilder setOverlay(BoolValue overlay) {
		title.overlay = overlay;
		return this;
	}

	public ChartTitle build() {
		return title;
	}
}
