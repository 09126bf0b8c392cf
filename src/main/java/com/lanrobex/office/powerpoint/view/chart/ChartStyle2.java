/*
 * A layout model whose getters read optional attribute fields and return a fixed default when a
 * field is null: Pie for chart type, 150 for gap width, Auto for scale mode, 0 for scale and 75
 * for hole size.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.types.OfPieType;
import com.lanrobex.office.powerpoint.fill.types.SplitType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChartStyle2 extends ChartStyleBase {

	/**
	 * Package-private and null until assigned; a null field makes its getter return the default.
	 */
	ByteArrayAttr chartType;

	GradientPosition gapWidth;

	ByteArrayAttr scaleMode;

	DoubleAttr scale;

	List values;

	GradientPosition holeSize;

	public ChartStyle2(PPTContext context, CacheValue cacheValue, String string) {
		super(context, cacheValue, string);
	}

	public OfPieType getChartType() {
		return chartType != null ? (OfPieType) chartType.getValue()
				: OfPieType.Pie;
	}

	public int getGapWidth() {
		return gapWidth != null ? gapWidth.getValue() : 150;
	}

	public SplitType getScaleMode() {
		return scaleMode != null ? (SplitType) scaleMode
				.getValue() : SplitType.Auto;
	}

	public double getScale() {
		return scale != null ? scale.getValue() : 0.0D;
	}

	/**
	 * Builds a new list on each call, holding each element's integer value as an Integer. A null
	 * values list gives an empty list, and an element that is not a GradientPosition throws
	 * ClassCastException.
	 */
	public List getValues() {
		List list = new ArrayList();
		if (values != null) {
			Iterator iterator = values.iterator();
			while (iterator.hasNext()) {
				GradientPosition gradientposition = (GradientPosition) iterator
						.next();
				list.add(Integer.valueOf(gradientposition.getValue()));
			}

			return list;
		} else {
			return list;
		}
	}

	public int getHoleSize() {
		return holeSize != null ? holeSize.getValue() : 75;
	}

}
