/*
 * Pairs a theme style index with an optional colour and resolves the pair into line properties.
 * The theme's entry at that index is looked up. When its fill is a solid fill in the style
 * placeholder colour, a layer holding only that fill in the given colour is chained in front of
 * it. Instances come from create.
 */
package com.lanrobex.office.powerpoint.chart.style;

import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;

/**
 * A reference into the theme's fill or line style list, with the colour that replaces the
 * style's placeholder colour.
 */
public class DataPoint {

	private final int index;
	private final FillColor fillColor;

	private DataPoint(int index, FillColor fillColor) {
		this.index = index;
		this.fillColor = fillColor;
	}

	/**
	 * @param index the style's index in the theme list; 0 for none
	 * @param fillColor null to keep the style's own colour
	 */
	public static DataPoint create(int index, FillColor fillColor) {
		return new DataPoint(index, fillColor);
	}

	public int getIndex() {
		return index;
	}

	public FillColor getFillColor() {
		return fillColor;
	}

	/**
	 * The theme's line style at this index, with this reference's colour in place of a solid
	 * line's style colour; null when the theme has no line style there.
	 */
	public ParagraphStyleGetter resolve(ChartDataTable theme) {
		// The theme entry is cast to a line property bag, so an entry of another kind throws
		// ClassCastException.
		ColorValue3 line = (ColorValue3) theme.getFont(index);
		if (line == null) {
			return null;
		}
		ParagraphStyleGetter properties = new ParagraphStyleGetter(line);
		Fill fill = properties.getParagraphProperties();
		// The colour replaces only a solid fill that uses the StyleColor placeholder. A gradient,
		// or a fill with a fixed colour, is left as the theme gives it, and a null colour leaves
		// every fill alone.
		if (fillColor != null && SolidFill.class.isInstance(fill)
				&& FillColor.fromSchemeColor(ColorSlot.StyleColor).matches(((SolidFill) fill).getColor())) {
			// A new bag holding just the fill property (1804, as LineConverter writes it) in this
			// colour; width, dash, join and the rest are inherited through the parent set below.
			ColorValue3 colored = new ColorValue3();
			colored.setProperty(1804, new SolidFill(fillColor));
			ParagraphStyleGetter own = new ParagraphStyleGetter(colored);
			// Makes the theme line the fallback for every property the new bag lacks.
			own.setParent(properties);
			return own;
		}
		return properties;
	}
}
