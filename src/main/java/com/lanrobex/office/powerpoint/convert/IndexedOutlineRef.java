/*
 * Color source for a style-matrix reference owned by a ShapeOutline. resolve looks the index up
 * among the fill styles of the ChartDataTable it is given. toColor converts the stored reference
 * itself through ColorConverter and uses no table.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

class IndexedOutlineRef extends ColorSource {
	IndexedOutlineRef(final ShapeOutline owner, final int index, final StyleMatrixReference ref) {
		this.outline = owner;
		this.index = index;
		this.ref = ref;
	}
	@Override
	public Value resolve(final ChartDataTable context) {
		// Returns the Fill from lookupFill as the general Value type.
		return this.lookupFill(context);
	}
	/**
	 * Uses the index directly as the theme's fill-style index; any range check is left to
	 * ChartDataTable.getFill.
	 */
	public Fill lookupFill(final ChartDataTable context) {
		return context.getFill(this.index);
	}
	@Override
	public FillColor toColor() {
		return ColorConverter.convertColorChoiceText(ref);
	}
	/**
	 * Held for the owning outline; none of the methods here reads it.
	 */
	final ShapeOutline outline;
	private final int index;
	private final StyleMatrixReference ref;
}
