/*
 * Base for the line chart model: it keeps the grouping, colour variation and drop-line formatting
 * that ChartShapeBuilder sets, and reads them back with defaults for absent values.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.types.LineGrouping;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;

/**
 * A line chart as {@link ChartShapeBuilder} fills it in: its grouping (fill), whether its points
 * vary in colour (line) and the fill (shadow) and effects (textBody) of its drop lines.
 */
public abstract class ChartShapeBase extends LayoutModel {

	ByteArrayAttr fill;
	BoolValue line;
	Fill shadow;
	ColorValue3 textBody;

	public ChartShapeBase(PPTContext context, CacheValue cacheValue, String name) {
		super(context, cacheValue, name);
	}

	/**
	 * Null when not given.
	 */
	public LineGrouping getGrouping() {
		// The stored value is cast to LineGrouping, so the builder must put a LineGrouping in this
		// attribute.
		return fill != null ? (LineGrouping) fill.getValue() : null;
	}

	public boolean isVaryColors() {
		// False both when the flag is absent and when it is set to false.
		return line != null && line.getValue();
	}
}
