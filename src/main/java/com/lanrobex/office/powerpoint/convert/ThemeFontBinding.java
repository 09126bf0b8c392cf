/*
 * Turns a font reference into a deferred value. resolve picks the minor or major theme font from
 * the supplied table according to the stored slot name. toColor converts the font reference's
 * color choice without any table. The slot name and reference are fixed at construction, so the
 * choice between the minor and major font is made the same way on every resolve.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.convert.color.ColorConverter;
import com.lanrobex.office.powerpoint.drawingml.effect.FontReference;
import com.lanrobex.office.powerpoint.fill.ColorSource;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.PropertyContainer;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.model.text.ScriptType;

import java.util.Locale;

class ThemeFontBinding extends ColorSource {

    final AbstractPropertyWriter owner;

	private final String fontSlot;
	private final FontReference fontRef;

	ThemeFontBinding(AbstractPropertyWriter owner, String fontSlot, FontReference fontRef) {
        this.owner = owner;
		this.fontSlot = fontSlot;
		this.fontRef = fontRef;
	}

	@Override
	public Value resolve(ChartDataTable layout) {
		return lookupFont(layout);
	}

	/**
	 * Only the exact strings "minor" and "major" select a font; any other slot, including null,
	 * leaves font null and yields a ColorValue4 that wraps null. The lookup always uses the JVM
	 * default locale and the East Asian script, so its result follows the default locale.
	 */
	public ColorValue4 lookupFont(ChartDataTable layout) {
		PropertyContainer font = null;
		if ("minor".equals(fontSlot)) {
			font = layout.getMinorFont(Locale.getDefault(), ScriptType.EAST_ASIAN);
		} else if ("major".equals(fontSlot)) {
			font = layout.getMajorFont(Locale.getDefault(), ScriptType.EAST_ASIAN);
		}
		ColorValue4 v = new ColorValue4(font);
		return v;
	}

	@Override
	public FillColor toColor() {
		// Uses the effect variant of the converter, since the stored reference is a font reference
		// rather than a style matrix reference.
		return ColorConverter.convertColorChoiceEffect(fontRef);
	}
}
