/*
 * Color source for a style-matrix reference. resolve looks its index up among the fill styles of
 * whatever ChartDataTable it is given, so the result follows the table supplied at resolve time.
 * toColor does not use that table; it converts the stored reference itself through ColorConverter.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

class IndexedLineRef extends ColorSource {
	IndexedLineRef(final ShapePropertyConverter shapePropertyConverter, final int index, final StyleMatrixReference ref) {
		this.converter = shapePropertyConverter;
		this.index = index;
		this.ref = ref;
	}
	@Override
	public Value resolve(final ChartDataTable context) {
		return this.lookupFill(context);
	}
	/**
	 * Index is passed through unchanged; out-of-range handling belongs to ChartDataTable.getFill.
	 */
	public Fill lookupFill(final ChartDataTable context) {
		return context.getFill(this.index);
	}
	@Override
	public FillColor toColor() {
		// Unlike resolve, this path ignores both the index and the context.
		return ColorConverter.convertColorChoiceText(ref);
	}
	final ShapePropertyConverter converter;
	private final int index;
	private final StyleMatrixReference ref;
}
