/*
 * Resolves a shape's preset geometry lazily. The first getGeometry looks up the shared preset by
 * name, clones it, applies the shape's own adjust values to the clone and caches the result for
 * later calls.
 */
package com.lanrobex.office.powerpoint.geometry;

import java.util.Map;

import com.lanrobex.office.powerpoint.fill.NamedValue;
import com.lanrobex.office.powerpoint.geometry.formula.FormulaGeometry;

/**
 * A shape's preset geometry (a:prstGeom): the preset's name, with the shape's own adjust values
 * (name to Double) as the attributes.
 */
public class PresetGeometryAttribute implements GeometryProvider {
    private NamedValue preset;
    /**
     * Holds the per-shape copy, which stays null until a lookup succeeds.
     */
    private FormulaGeometry geometry;

    public PresetGeometryAttribute(NamedValue preset) {
        this.preset = preset;
    }

    /**
     * A copy of the named preset that carries the shape's adjust values, made on the first call;
     * null when no preset has that name.
     */
    @Override
    public synchronized Geometry getGeometry() {
        if (geometry == null) {
            FormulaGeometry shared = PresetGeometries.get(preset.getName());
            if (shared == null) {
                // Nothing is cached on this path, so an unknown name is looked up again on every
                // call.
                return null;
            }
            try {
                // Cloning keeps setAdjustment below from changing the preset that PresetGeometries
                // shares with every other shape.
                geometry = (FormulaGeometry) shared.clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
            Map<String, Double> adjustments = preset.getAttributes();
            if (adjustments != null) {
                for (Map.Entry<String, Double> entry : adjustments.entrySet()) {
                    geometry.setAdjustment(entry.getKey(), entry.getValue());
                }
            }
        }
        return geometry;
    }
}
