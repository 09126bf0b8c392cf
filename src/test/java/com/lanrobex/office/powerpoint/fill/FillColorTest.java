/*
 * Resolves FillColor values to ARGB integers through a ThemeColorMap that sends logical slots such
 * as Text1 to scheme slots, then runs each colour's transforms. It covers shade, tint, luminance
 * modulation and offset, alpha, and a grey built from HSL.
 */
package com.lanrobex.office.powerpoint.fill;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.lanrobex.office.color.ColorTransform;
import com.lanrobex.office.color.filter.AlphaFilter;
import com.lanrobex.office.color.filter.LuminanceModulationFilter;
import com.lanrobex.office.color.filter.LuminanceOffsetFilter;
import com.lanrobex.office.color.filter.ShadeFilter;
import com.lanrobex.office.color.filter.TintFilter;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.color.ThemeColorMap;

import java.util.Arrays;
import java.util.EnumMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillColorTest {
	@Test
	public void themeColourThroughColourMapAndTransforms() {
		// Only three scheme slots are filled; any other slot the lookup is asked for returns null.
		final EnumMap<ColorSlot, FillColor> scheme = new EnumMap<ColorSlot, FillColor>(ColorSlot.class);
		scheme.put(ColorSlot.Dark1, FillColor.fromRgb(0x000000));
		scheme.put(ColorSlot.Light1, FillColor.fromRgb(0xFFFFFF));
		scheme.put(ColorSlot.Accent1, FillColor.fromRgb(0x4F81BD));
		// A dark master: the backgrounds take the darks and the texts the lights.
		ThemeColorMap map = new ThemeColorMap(slot -> scheme.get(slot));
		map.setBackground1(ColorSlot.Dark1);
		map.setText1(ColorSlot.Light1);

		// tx1 -> lt1, white shaded to half its linear light: sRGB 188.
		FillColor shaded = FillColor.fromSchemeColorWith(ColorSlot.Text1, ImmutableList.of(new ShadeFilter(50000)));
		// The top byte 0xFF is the opaque alpha that every result carries unless an alpha filter
		// changes it.
		assertEquals(0xFFBCBCBC, shaded.resolve(map));
		// bg1 -> dk1, black tinted to 25%: linear 0.75, sRGB 225.
		FillColor tinted = FillColor.fromSchemeColorWith(ColorSlot.Background1, ImmutableList.of(new TintFilter(25000)));
		assertEquals(0xFFE1E1E1, tinted.resolve(map));
		// accent1 darker 25% (lumMod 75%).
		FillColor darker = FillColor.fromSchemeColorWith(ColorSlot.Accent1,
				ImmutableList.of(new LuminanceModulationFilter(75000)));
		assertEquals(0xFF376092, darker.resolve(map));
		// accent1 lighter 40% (lumMod 60%, lumOff 40%) at half opacity, as one chain of filters.
		FillColor lighter = FillColor.fromSchemeColorWith(ColorSlot.Accent1, ImmutableList.of(ColorTransform.fromFilters(
				Arrays.asList(new LuminanceModulationFilter(60000), new LuminanceOffsetFilter(40000), new AlphaFilter(50000)))));
		// AlphaFilter(50000) halves full opacity: 255 × 0.5 = 127.5, which ends up as 0x80 (128)
		// in the top byte.
		assertEquals(0x8095B3D7, lighter.resolve(map));
	}

	@Test
	public void greyFromHslAtFullLightnessIsWhite() {
		// Lightness 100000 with zero saturation gives white whatever the hue; the lookup returns
		// null because no scheme slot is involved.
		assertEquals(0xFFFFFFFF, FillColor.fromHsl(0, 0, 100000).resolve(slot -> null));
	}
}
