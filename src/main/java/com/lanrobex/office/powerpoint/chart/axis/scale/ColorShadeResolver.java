/*
 * Builds a shaded FillColor for one of four shading kinds from an accent index and a light level.
 * resolveShade splits the accent index into a slot position and a cycle, and gets a ColorTransform
 * from the owning ChartStyle for the cycle and light level. It then hands both to one
 * kind-specific helper, which puts that transform last in the filter list.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.color.ColorTransform;
import com.lanrobex.office.color.filter.TintFilter;
import com.lanrobex.office.color.filter.AlphaModulationFilter;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.color.ColorSlot;

class ColorShadeResolver {
	final ChartStyle owner;

	ColorShadeResolver(ChartStyle owner) {
		this.owner = owner;
	}

	/**
	 * Resolves a shaded color.
	 * 
	 * @param kind Kind of shading to apply (1 - 4).
	 * @param accentIndex Index of the accent it is based on.
	 * @param lightLevel Light level.
	 */
	public FillColor resolveShade(int kind, int accentIndex, int lightLevel) {
		final FillColor result;

		// Example: accentIndex 8 gives ix 2 and iy 1, and lightLevel 13 gives iz 2. A negative
		// accentIndex gives a negative ix, which both tint helpers send to their default factor of
		// 1.0.
		final int ix = accentIndex % 6;
		final int iy = accentIndex / 6;
		final int iz = lightLevel / 6;
		ColorTransform intermediate = owner.transformFor(iy, iz);

		switch (kind) {
			case 1:
				result = applyTint(ix, intermediate);
				break;
			case 2:
				result = applyBrightness(ix, intermediate);
				break;
			case 3:
				result = applyAlphaMod(ix, intermediate);
				break;
			case 4:
				result = applyDarkShade(ix, intermediate);
				break;
			default:
				// Any kind outside 1 to 4 throws, but only after the owner transform has already
				// been requested.
				throw new IllegalStateException();
		}

		return result;
	}

	private FillColor applyTint(int ix, ColorTransform intermediate) {
		float c1 = 1.0F;
		switch (ix) {
			case 0:
				c1 = 0.885F;
				break;
			case 1:
				c1 = 0.55F;
				break;
			case 2:
				c1 = 0.78F;
				break;
			case 3:
				c1 = 0.925F;
				break;
			case 4:
				c1 = 0.7F;
				break;
			case 5:
				c1 = 0.3F;
				break;
			default:
				break;
		}
		// The factor is scaled onto a 100000 integer scale and truncated, so 0.55F becomes 55000.
		// The base is always Dark1, and ix only selects the tint strength.
		TintFilter tintFilter = new TintFilter((int) (100000.0 * c1));

		return FillColor.fromSchemeColorWith(ColorSlot.Dark1, ImmutableList.of(tintFilter, intermediate));
	}

	private FillColor applyBrightness(int ix, ColorTransform intermediate) {
		return FillColor.fromSchemeColorWith(owner.schemeSlot(ix), ImmutableList.of(intermediate));
	}

	private FillColor applyAlphaMod(int ix, ColorTransform intermediate) {
		// The fixed AlphaModulationFilter(50000) comes before the owner transform, on whichever
		// scheme slot the owner maps ix to.
		return FillColor.fromSchemeColorWith(owner.schemeSlot(ix),
				ImmutableList.of(new AlphaModulationFilter(50000), intermediate));
	}

	/**
	 * Builds the same Dark1-based list as applyTint, also with a TintFilter. Only positions 0 and
	 * 3 differ: they use 0.05 and 0.15 instead of 0.885 and 0.925.
	 */
	private FillColor applyDarkShade(int ix, ColorTransform intermediate) {
		float c1 = 1.0F;
		switch (ix) {
			case 0:
				c1 = 0.05F;
				break;
			case 1:
				c1 = 0.55F;
				break;
			case 2:
				c1 = 0.78F;
				break;
			case 3:
				c1 = 0.15F;
				break;
			case 4:
				c1 = 0.7F;
				break;
			case 5:
				c1 = 0.3F;
				break;
			default:
				break;
		}
		TintFilter shadeFilter = new TintFilter((int) (100000.0 * c1));

		return FillColor.fromSchemeColorWith(ColorSlot.Dark1, ImmutableList.of(shadeFilter, intermediate));
	}
}
