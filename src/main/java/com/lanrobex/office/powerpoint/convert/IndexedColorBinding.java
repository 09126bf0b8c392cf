/*
 * Binds a background reference from RunProperties to a fill that is looked up later. resolve
 * returns the fill the supplied table holds at the stored index. toColor converts the stored style
 * matrix reference on its own, without consulting any table. The index and reference are final, so
 * repeated resolves against one table give the same entry.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

class IndexedColorBinding extends ColorSource {

    final RunProperties owner;
    private final int index;
    private final StyleMatrixReference colorRef;

    IndexedColorBinding(RunProperties owner, int index, StyleMatrixReference colorRef) {
        this.owner = owner;
        this.index = index;
        this.colorRef = colorRef;
    }

    @Override
    public Value resolve(ChartDataTable layout) {
        return lookupColor(layout);
    }

    /**
     * Returns whatever getFill gives for the index, unchanged; any handling of an out-of-range
     * index is left to the table.
     */
    public Fill lookupColor(ChartDataTable layout) {
        return layout.getFill(index);
    }

    @Override
    public FillColor toColor() {
        return ColorConverter.convertColorChoiceText(colorRef);
    }
}
