/*
 * Adapts a formula geometry to GeometryProvider, and getGeometry returns the held instance itself
 * rather than a copy.
 */
package com.lanrobex.office.powerpoint.geometry;

import static com.google.common.base.Preconditions.checkNotNull;

import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;

public class FormulaGeometryProvider implements GeometryProvider {
    @Override
    public Geometry getGeometry() {
        return getSource();
    }

    private FormulaGeometry source;

    public FormulaGeometryProvider(FormulaGeometry source) {
        // A null source fails here through checkNotNull, so getGeometry never yields null.
        this.source = checkNotNull(source);
    }

    public FormulaGeometry getSource() {
        return source;
    }
}
