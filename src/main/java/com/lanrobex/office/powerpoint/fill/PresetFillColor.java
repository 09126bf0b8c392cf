/*
 * Color taken from a PresetColor constant; computeRgb ignores the resolver and returns the
 * preset's RGB, and resolve then applies any transforms.
 */
package com.lanrobex.office.powerpoint.fill;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.types.PresetColor;

class PresetFillColor extends FillColor {
    private PresetColor preset;

    public PresetFillColor(PresetColor preset) {
        this.preset = preset;
    }

    public PresetFillColor(PresetColor preset, ImmutableList transforms) {
        super(transforms);
        this.preset = preset;
    }

    @Override
    protected int computeRgb(ColorResolver resolver) {
        return this.preset.getRgb();
    }

    /**
     * Compares presets by reference and ignores transforms, so the same preset with and without an
     * alpha filter match.
     */
    @Override
    public boolean matches(Value value) {
        return PresetFillColor.class.isInstance(value) && ((PresetFillColor) value).preset == this.preset;
    }
}
