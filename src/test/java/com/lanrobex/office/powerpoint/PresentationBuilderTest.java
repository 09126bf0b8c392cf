/*
 * Builds a presentation with one theme, a master, a layout and a slide. It checks that the slide
 * links back to its layout, master and theme, and that scheme colours resolve through the colour
 * maps in order: the slide's override first, then the master's map through the layout, then the
 * theme.
 */
package com.lanrobex.office.powerpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.h.layout.CustomSlideLayout;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.h.layout.SlideMaster;
import com.lanrobex.office.powerpoint.h.layout.ThemeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderResult;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PresentationBuilderTest {
	@Test
	public void slideResolvesLayoutMasterAndThemeColours() {
		PPTContext context = new PPTContext(RuntimeEnvironment.getApplication());
		PresentationBuilder root = new PresentationBuilder(context);

		ChartDataTable theme = new ThemeBuilder()
				.setThemeColor(ColorSlot.Dark1, FillColor.fromRgb(0x000000))
				.setThemeColor(ColorSlot.Light1, FillColor.fromRgb(0xFFFFFF))
				.setThemeColor(ColorSlot.Accent1, FillColor.fromRgb(0x4F81BD))
				.setThemeColor(ColorSlot.Accent2, FillColor.fromRgb(0xC0504D))
				.build(context);
		MasterLayout master = new MasterLayout(context, theme, shapes(context));
		// A dark master: the backgrounds take the darks and the texts the lights.
		master.getChildren().setBackground1(ColorSlot.Dark1);
		master.getChildren().setText1(ColorSlot.Light1);
		// The master's key comes from the registry's SLIDE_MASTER generator, and the layout's key
		// comes from the generator for the master's identity.
		CacheValue masterKey = context.getIdRegistry().getGenerator(PPTContext.SLIDE_MASTER).nextKey();
		root.addPart(masterKey, master);

		CustomSlideLayout layout = new CustomSlideLayout(context, shapes(context), masterKey);
		CacheValue layoutKey = context.getIdRegistry().getGenerator(master.getIdentity()).nextKey();
		root.addPart(layoutKey, layout);

		SlideMaster slide = new SlideMaster(context, shapes(context), layoutKey, null);
		// The slide's colour map override sends accent 1 to the theme's accent 2.
		slide.getChildren().setAccent1(ColorSlot.Accent2);
		root.addSlide(slide);

		assertEquals(1, context.getSlideCount());
		assertSame(layout, context.getSlide(0).getLayout());
		assertSame(master, context.getSlide(0).getLayout().getMasterLayout());
		assertSame(theme, context.getSlide(0).getTheme());

		// The layout has no override, so the master's map reaches the slide through it.
		ColorResolver colors = slide.resolveColor();
		// On the master, Background1 maps to Dark1 and Text1 to Light1; the theme's RGB values
		// come back with a full alpha byte added.
		assertEquals(0xFF000000, FillColor.fromSchemeColor(ColorSlot.Background1).resolve(colors));
		assertEquals(0xFFFFFFFF, FillColor.fromSchemeColor(ColorSlot.Text1).resolve(colors));
		// On the slide, Accent1 goes to Accent2, so it resolves to the theme's second accent
		// colour, while the layout, which lacks the override, still gives the first.
		assertEquals(0xFFC0504D, FillColor.fromSchemeColor(ColorSlot.Accent1).resolve(colors));
		assertEquals(0xFF4F81BD, FillColor.fromSchemeColor(ColorSlot.Accent1).resolve(layout.resolveColor()));

		// The layouts of two masters draw their ids from generators of their own.
		MasterLayout other = new MasterLayout(context, theme, shapes(context));
		// Keys from the second master's generator do not continue the first master's sequence, so
		// its first key differs from layoutKey.
		assertNotEquals(layoutKey, context.getIdRegistry().getGenerator(other.getIdentity()).nextKey());
	}

	private static ShapeList shapes(PPTContext context) {
		// Builds a fresh shape list for each part, so no two parts share one.
		return new ShapeBuilderResult(new CacheValue("1"), "").build(context);
	}
}
