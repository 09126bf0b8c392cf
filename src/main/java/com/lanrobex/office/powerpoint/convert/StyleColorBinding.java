/*
 * Resolves the background reference of a ParagraphProperties layout. resolve and lookupColor
 * return the fill at the stored index from the table supplied at that time. toColor converts the
 * stored style matrix reference without consulting any table. The index and reference are final,
 * so each resolve against one table gives the same fill.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

class StyleColorBinding extends ColorSource {

    final ParagraphProperties owner;
    private final int index;
    private final StyleMatrixReference colorRef;

    StyleColorBinding(ParagraphProperties owner, int index, StyleMatrixReference colorRef) {
        this.owner = owner;
        this.index = index;
        this.colorRef = colorRef;
    }

    @Override
    public Value resolve(ChartDataTable layout) {
        return lookupColor(layout);
    }

    /**
     * Returns getFill's result for the index unchanged, leaving any bounds handling to the table.
     */
    public Fill lookupColor(ChartDataTable layout) {
        return layout.getFill(index);
    }

    @Override
    public FillColor toColor() {
        return ColorConverter.convertColorChoiceText(colorRef);
    }
}
