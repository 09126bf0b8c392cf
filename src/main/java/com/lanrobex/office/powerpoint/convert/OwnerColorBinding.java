/*
 * Links a ShapeBackground owner to a fill chosen by index. resolve and lookupColor fetch that fill
 * from the table passed in at resolve time. toColor converts the stored style matrix reference
 * without any table. The index and reference never change after construction, so the same table
 * always yields the same fill.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

class OwnerColorBinding extends ColorSource {

    final ShapeBackground owner;
    private final int index;
    private final StyleMatrixReference colorRef;

    OwnerColorBinding(ShapeBackground owner, int index, StyleMatrixReference colorRef) {
        this.owner = owner;
        this.index = index;
        this.colorRef = colorRef;
    }

    @Override
    public Value resolve(ChartDataTable layout) {
        return lookupColor(layout);
    }

    /**
     * Does no checking of the index; the table's getFill decides what a missing entry returns.
     */
    public Fill lookupColor(ChartDataTable layout) {
        return layout.getFill(index);
    }

    @Override
    public FillColor toColor() {
        return ColorConverter.convertColorChoiceText(colorRef);
    }
}
