/*
 * Represents one of 48 preset chart styles by its number and answers style queries by handing that
 * number to helper objects, each built with a back-reference to this style. Per-series colors,
 * fills, lines and effects go through StyleHelper, which reads styleId and calls back into
 * schemeSlot, schemeColor, shadeFill and transformFor; the whole-chart line, fill and effect
 * styles use the other resolvers.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.lanrobex.office.color.ColorTransform;
import com.lanrobex.office.color.filter.ShadeFilter;
import com.lanrobex.office.color.filter.TintFilter;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.chart.style.DataPoint;
import com.lanrobex.office.powerpoint.chart.style.SeriesFormat;
import com.lanrobex.office.powerpoint.fill.FillColor;

/**
 * A preset chart style, numbered 1 to 48.
 */
public class ChartStyle implements com.lanrobex.office.powerpoint.chart.axis.ChartStyleProvider {
	/**
	 * Package-private so StyleHelper can branch on it directly.
	 */
	int styleId;

	private TextColorResolver fillStyles;
	private BackgroundColorResolver lineStyles;
	private ColorShadeResolver effectStyles;
	private StyleHelper colorStyles;

	public ChartStyle(int styleId) {
		// Ids outside 1 to 48 fail here with IllegalArgumentException, so the helpers' ranges and
		// switches can rely on a valid id.
		Preconditions.checkArgument(styleId >= 1 && styleId <= 48);
		this.styleId = styleId;
		
		this.fillStyles = new TextColorResolver(this);
		this.lineStyles = new BackgroundColorResolver(this);
		this.effectStyles = new ColorShadeResolver(this);
		this.colorStyles = new StyleHelper(this);
	}

	@Override
	public DataPoint getLineStyle() {
		return DataPoint.create(1,
				lineStyles.resolveDefault());
	}

	@Override
	public SeriesFormat getFillStyle() {
		return SeriesFormat.create(1,
				fillStyles.resolveText());
	}

	@Override
	public SeriesFormat getFillStyleAlt() {
		return SeriesFormat.create(1,
				fillStyles.resolveDefault());
	}

	@Override
	public SeriesFormat getEffectStyle() {
		return SeriesFormat.create(1,
				fillStyles.resolveMuted());
	}

	@Override
	public SeriesFormat getSeriesColorStyle(
			int indexInCollection, int collectionSize) {
		FillColor fill = colorStyles.colorFor(indexInCollection,
				collectionSize);
		return SeriesFormat.create(
				colorStyles.colorKind(), fill);
	}

	@Override
	public DataPoint getSeriesFillStyle(
			int indexInCollection, int collectionSize) {
		FillColor fill = colorStyles.fillFor(indexInCollection,
				collectionSize);
		return DataPoint.create(
				colorStyles.fillKind(), fill);
	}

	@Override
	public DataPoint getSeriesLineStyle(
			int indexInCollection, int collectionSize) {
		FillColor line = colorStyles.lineFor(indexInCollection,
				collectionSize);
		return DataPoint.create(
				colorStyles.lineKind(), line);
	}

	@Override
	public SeriesFormat getSeriesEffectStyle(
			int indexInCollection, int collectionSize) {
		FillColor effect = colorStyles.effectFor(indexInCollection,
				collectionSize);
		colorStyles.effectCount();
		
		return SeriesFormat.create(1, effect);
	}

	FillColor schemeColor(ColorSlot slot) {
		return FillColor.fromSchemeColor(slot);
	}

	/**
	 * Maps 0 to 5 onto the six accent slots; any other index throws IllegalStateException.
	 */
	ColorSlot schemeSlot(int accentId) {
		switch (accentId) {
		case 0:
			return ColorSlot.Accent1;
		case 1:
			return ColorSlot.Accent2;
		case 2:
			return ColorSlot.Accent3;
		case 3:
			return ColorSlot.Accent4;
		case 4:
			return ColorSlot.Accent5;
		case 5:
			return ColorSlot.Accent6;
		default:
			throw new IllegalStateException();
		}
	}

	/**
	 * Scheme color with a shade (light == 0) or a tint (otherwise) of the
	 * given fraction.
	 */
	final FillColor shadeFill(ColorSlot slot, int light,
			float shadePercent) {
		// The fraction is scaled by 100000 and truncated, so 0.5 becomes 50000.
		FillColor color;
		if (light == 0)
			color = FillColor.fromSchemeColorWith(slot, ImmutableList
					.of(new ShadeFilter(
							(int) (shadePercent * 100000.0))));
		else
			color = FillColor.fromSchemeColorWith(slot, ImmutableList
					.of(new TintFilter(
							(int) (shadePercent * 100000.0))));
		return color;
	}

	/**
	 * Tint or shade for the series at index i, spread evenly over the series
	 * count.
	 */
	final ColorTransform transformFor(int i,
			int darkShades) {
		// Position i + 1 out of darkShades + 2 gives a fraction strictly between 0 and 1 for i
		// below darkShades, which is then stretched to roughly -0.7 to 0.7; negative results
		// become a tint, the rest a shade. E.g. i = 0 of 3 gives 0.2, then -0.42, a tint of about
		// 58000; i = 2 gives 0.6, then 0.14, a shade of about 86000.
		float shade = (float) (i + 1) / (darkShades + 2);

		// Put in range [-.7, .7]
		shade = shade * 1.4F - 0.7F;

		if (shade < 0)
			return new TintFilter(
					(int) ((shade + 1) * 100000.0));
		else
			return new ShadeFilter(
					(int) ((1 - shade) * 100000.0));
	}
}
