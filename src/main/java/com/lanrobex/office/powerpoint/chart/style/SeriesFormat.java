/*
 * Pairs a theme line style index with an optional colour. It either resolves the pair through
 * DataPoint with the colour applied, or reads the theme entry as it stands.
 */
package com.lanrobex.office.powerpoint.chart.style;

import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;

/**
 * A reference into the theme's line style list, with the colour that replaces
 * the style's placeholder colour.
 */
public class SeriesFormat {

	private final int index;
	private final FillColor fillColor;

	private SeriesFormat(int index, FillColor fillColor) {
		this.index = index;
		this.fillColor = fillColor;
	}

	/**
	 * @param index the style's index in the theme list; 0 for none
	 * @param fillColor null to keep the style's own colour
	 */
	public static SeriesFormat create(int index, FillColor fillColor) {
		return new SeriesFormat(index, fillColor);
	}

	public int getIndex() {
		return index;
	}

	/**
	 * The theme's line style at this index in this reference's colour, as {@link DataPoint#resolve}
	 * gives it.
	 */
	public ParagraphStyleGetter resolve(ChartDataTable theme) {
		// Builds a throwaway DataPoint so that both classes share one resolution rule.
		return DataPoint.create(index, fillColor).resolve(theme);
	}

	public FillColor getFillColor() {
		return fillColor;
	}

	/**
	 * The theme's line style at this index.
	 */
	public ParagraphStyleGetter getProperties(ChartDataTable theme) {
		// Ignores the colour. The entry is cast to a line property bag, so an entry of another
		// kind throws ClassCastException.
		return new ParagraphStyleGetter((ColorValue3) theme.getFont(index));
	}
}
