/*
 * Defers a color choice until a scheme table is supplied. resolve returns the table's font entry
 * at the stored index, wrapped as a ColorValue4. toColor converts the stored style matrix
 * reference directly, without any table. Both methods read only fields fixed at construction, so
 * one instance can be resolved against several tables.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

class ColorDefinitionBinding extends ColorSource {
    private final int index;
    private final StyleMatrixReference colorRef;
    final AbstractPropertyWriter owner;

    ColorDefinitionBinding(AbstractPropertyWriter owner, int index, StyleMatrixReference colorRef) {
        this.owner = owner;
        this.index = index;
        this.colorRef = colorRef;
    }

    @Override
    public Value resolve(ChartDataTable layout) {
        return wrapDefinition(layout);
    }

    /**
     * Passes the index straight to getFont with no range check here, so the table alone decides
     * what an unknown index yields.
     */
    public ColorValue4 wrapDefinition(ChartDataTable layout) {
        return new ColorValue4(layout.getFont(index));
    }

    @Override
    public FillColor toColor() {
        return ColorConverter.convertColorChoiceText(colorRef);
    }
}
