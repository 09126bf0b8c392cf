/*
 * Maps a chart style number to per-series fill, line and effect colors and to small kind codes,
 * using ranges and lists of style numbers. Fill colors come either from the shade resolver built
 * here for the style, or from an accent slot chosen by the style's place in its group of eight,
 * adjusted by ChartStyle.transformFor for the series position; lines and effects reuse the fill
 * color.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.FillColor;

/**
 * Resolves the per-series colors of a chart style.
 */
class StyleHelper {
	final ChartStyle style;
	private ColorShadeResolver shadeResolver;
	
	StyleHelper(ChartStyle style) {
		this.style = style;
		this.shadeResolver = new ColorShadeResolver(this.style);
	}
	
	/**
	 * Gives 1 for styles 1-16 and 33-40, and 3 for 17-32 and 41-48.
	 */
	public int fillKind() {
		if (style.styleId <= 16) {
			return 1;
		} else if (style.styleId <= 32) {
			return 3;
		} else if (style.styleId <= 40) {
			return 1;
		} else {
			return 3;
		}
	}
	
	public int lineKind() {
		if (style.styleId == 18 ||
				style.styleId == 26 ||
				style.styleId == 42) {
			return 3;
		} else {
			return 1;
		}
	}
	
	public FillColor fillFor(int seriesIndex,
			int seriesCount) {
		FillColor color;

		switch (style.styleId) {
		case 1:
		case 9:
		case 17:
		case 25:
		case 33:
			color = shadeResolver.resolveShade(1, seriesIndex, seriesCount);
			break;
		case 2:
		case 10:
		case 18:
		case 26:
		case 34:
		case 42:
			color = shadeResolver.resolveShade(2, seriesIndex, seriesCount);
			break;

		case 41:
			color = shadeResolver.resolveShade(4, seriesIndex, seriesCount);
			break;
		default:
			// The 3rd to 8th style of each group of eight uses accents 1-6
			color = FillColor.fromSchemeColorWith(style
					.schemeSlot(((style.styleId - 1) % 8) - 2), ImmutableList
					.of(style.transformFor(seriesIndex, seriesCount)));
		}

		return color;
	}
	
	public FillColor lineFor(int seriesIndex,
			int seriesCount) {
		return fillFor(seriesIndex, seriesCount);
	}
	
	/**
	 * Gives 1 for styles 9-16 and 33-40, and 0 otherwise.
	 */
	public int colorKind() {
		if (style.styleId <= 8) {
			return 0;
		} else if (style.styleId <= 16) {
			return 1;
		} else if (style.styleId <= 32) {
			return 0;
		} else if (style.styleId <= 40) {
			return 1;
		}

			return 0;
	}
	
	public FillColor colorFor(int indexInCollection,
			int collectionSize) {
		FillColor color;
		if (style.styleId >= 9 && style.styleId <= 16) {
			color = style.schemeColor(ColorSlot.Light1);
		} else if (style.styleId == 33) {
			color = style.shadeFill(ColorSlot.Dark1, 1, 0.5F);
		} else if (style.styleId == 34) {
			color = shadeResolver
					.resolveShade(3, indexInCollection, collectionSize);
		} else {
			// Styles 35-40 use a shaded accent fill; all other styles return null.
			if (style.styleId >= 35 && style.styleId <= 40) {
				// Style 35 takes Accent1, up to style 40 taking Accent6, each with a tint of
				// 50000.
				color = style.shadeFill(style.schemeSlot(style.styleId - 35), 1, 0.5F);
			} else {
				color = null;
			}
		}

		return color;
	}
	
	public FillColor effectFor(int indexInCollection,
			int collectionSize) {
		return fillFor(indexInCollection, collectionSize);
	}

	/**
	 * Gives 3 for styles 1-8, 7 for 25-32 and 5 for the rest.
	 */
	public int effectCount() {
		if (style.styleId <= 8) {
			return 3;
		} else if (style.styleId <= 24) {
			return 5;
		} else if (style.styleId <= 32) {
			return 7;
		} else
			return 5;
	}
}
