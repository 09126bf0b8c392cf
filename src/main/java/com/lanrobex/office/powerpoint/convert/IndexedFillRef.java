package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

/**
 * Color source that resolves to the theme's line style by index, so a table border follows whichever theme
 * is applied at render time.
 */
class IndexedFillRef extends ColorSource {
	IndexedFillRef(final ShapePropertyConverter shapePropertyConverter, final int index, final StyleMatrixReference ref) {
		this.converter = shapePropertyConverter;
		this.index = index;
		this.ref = ref;
	}
	@Override
	public Value resolve(final ChartDataTable context) {
		return this.lookupColor(context);
	}
	/**
	 * Here the index selects the theme's line style, unlike the other indexed references.
	 */
	public ColorValue4 lookupColor(final ChartDataTable context) {
		return ColorValue4.of(context.getFont(this.index));
	}
	@Override
	public FillColor toColor() {
		return ColorConverter.convertColorChoiceText(ref);
	}
	final ShapePropertyConverter converter;
	private final int index;
	private final StyleMatrixReference ref;
}
