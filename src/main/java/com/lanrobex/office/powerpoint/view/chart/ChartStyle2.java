package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.property.types.ChartType;
import com.lanrobex.office.powerpoint.property.types.ScaleMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChartStyle2 extends ChartStyleBase {

	ByteArrayAttr chartType;

	GradientPosition gapWidth;

	ByteArrayAttr scaleMode;

	DoubleAttr scale;

	List values;

	GradientPosition holeSize;

	public ChartStyle2(PPTContext context, CacheValue cacheValue, String string) {
		super(context, cacheValue, string);
	}

	/**
	 * Unset attributes fall back to defaults: a pie chart, a gap width of 150, automatic scale
	 * mode, a scale of 0 and a hole size of 75.
	 */
	public ChartType getChartType() {
		return chartType != null ? (ChartType) chartType.a()
				: ChartType.Pie;
	}

	public int getGapWidth() {
		return gapWidth != null ? gapWidth.a() : 150;
	}

	public ScaleMode getScaleMode() {
		return scaleMode != null ? (ScaleMode) scaleMode
				.a() : ScaleMode.Auto;
	}

	public double getScale() {
		return scale != null ? scale.a() : 0.0D;
	}

	public List getValues() {
		// This always returns a fresh list, so callers may modify it freely; it is empty when no
		// values were set.
		List list = new ArrayList();
		if (values != null) {
			Iterator iterator = values.iterator();
			while (iterator.hasNext()) {
				GradientPosition gradientposition = (GradientPosition) iterator
						.next();
				// Each entry is unwrapped to its int value, so the result holds Integers rather
				// than GradientPosition objects.
				list.add(Integer.valueOf(gradientposition.a()));
			}

			return list;
		} else {
			return list;
		}
	}

	public int getHoleSize() {
		return holeSize != null ? holeSize.a() : 75;
	}

}
