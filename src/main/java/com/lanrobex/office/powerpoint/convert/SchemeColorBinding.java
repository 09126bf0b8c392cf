/*
 * Resolves a background style reference for a ShapeProperties owner in two ways. resolve and
 * lookupColor fetch the fill at the stored index from whichever table is passed in. toColor
 * converts the stored style matrix reference straight to a FillColor without a table. All three
 * fields are fixed at construction.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

class SchemeColorBinding extends ColorSource {

    final AbstractPropertyWriter owner;
    private final int index;
    private final StyleMatrixReference colorRef;

    SchemeColorBinding(AbstractPropertyWriter owner, int index, StyleMatrixReference colorRef) {
        this.owner = owner;
        this.index = index;
        this.colorRef = colorRef;
    }

    @Override
    public Value resolve(ChartDataTable layout) {
        return lookupColor(layout);
    }

    /**
     * Hands back getFill's result for the index as is; any bounds handling belongs to the table.
     */
    public Fill lookupColor(ChartDataTable layout) {
        return layout.getFill(index);
    }

    @Override
    public FillColor toColor() {
        return ColorConverter.convertColorChoiceText(colorRef);
    }
}
