/*
 * Checks that rendering one slide stacks four sources: the master's green background, the master's
 * magenta shape, the layout's placeholder inherited by an empty slide placeholder, and the slide's
 * own shapes. The test assembles master, layout and slide in code and links them by keys from the
 * context's id registry. It then asks SlideShowNavigator for the first slide's capture. At 160
 * pixels per inch, the 2 by 1.5 inch slide renders 320 pixels wide and 240 high, so each asserted
 * pixel is an inch position times 160. The helpers rectangle, frame and shapes build the shapes
 * and shape trees used at every level.
 */
package com.lanrobex.office.powerpoint.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.PresentationBuilder;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.TypeCheckRegistry;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;
import com.lanrobex.office.powerpoint.h.layout.CustomSlideLayout;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.h.layout.SlideMaster;
import com.lanrobex.office.powerpoint.h.layout.ThemeBuilder;
import com.lanrobex.office.powerpoint.properties.SlideShowConfig;
import com.lanrobex.office.powerpoint.shape.builder.ConnectorShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.PropertyHolder;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderContext;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderResult;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;
import com.lanrobex.office.powerpoint.view.text2.PPTContextMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideShowNavigatorTest {
	// At the default 160 dpi an inch is 160 pixels.
	private static final int INCH = 914400;

	@Test
	public void stacksMasterLayoutAndSlideOnTheBackground() {
		PPTContext context = new PPTContext(RuntimeEnvironment.getApplication());
		PresentationBuilder root = new PresentationBuilder(context);
		// The slide size is given in EMUs, 2 inches by 1.5. At 160 dpi that is the 320 pixel width
		// asserted below and a 240 pixel height.
		root.setPresentationProperties(new SlideShowConfig(2 * INCH, 3 * INCH / 2, 1, new DefaultValues()));

		// A master with a green background and a magenta decoration.
		MasterLayout master = new MasterLayout(context, new ThemeBuilder().build(context),
				shapes(context, rectangle(context, null, 3 * INCH / 2, INCH, INCH / 2, INCH / 2, 0xFF00FF)));
		// Nothing on the layout or the slide covers (120, 120), which is (0.75 in, 0.75 in), so
		// that pixel can only show this green master background.
		PropertyHolder background = new PropertyHolder(context, true);
		background.setValue(new SolidFill(FillColor.fromRgb(0x00FF00)));
		master.setBackground(background);
		// The key comes from the SLIDE_MASTER generator. The layout names it as its master, and
		// the layout's own key is drawn from the generator for master.getIdentity().
		CacheValue masterKey = context.getIdRegistry().getGenerator(PPTContext.SLIDE_MASTER).nextKey();
		root.addPart(masterKey, master);

		// A layout whose body placeholder of index 1 is yellow with a black outline, half an inch
		// square, one inch down.
		TypeCheckRegistry body = new TypeCheckRegistry();
		// This one registry object becomes the parent of both the layout's yellow rectangle and
		// the slide's empty placeholder, and that shared parent is what ties the two shapes
		// together.
		body.setProperty(2101, ByteArrayAttr.valueOf(PlaceholderType.Body));
		body.setProperty(2103, GradientPosition.of(1));
		CustomSlideLayout layout = new CustomSlideLayout(context,
				shapes(context, rectangle(context, body, 0, INCH, INCH / 2, INCH / 2, 0xFFFF00)), masterKey);
		layout.setVisible(true);
		CacheValue layoutKey = context.getIdRegistry().getGenerator(master.getIdentity()).nextKey();
		root.addPart(layoutKey, layout);

		// The slide: a blue rectangle, the placeholder with nothing of its own, and a group that
		// halves its child (a red square of one inch at its child offset).
		ConnectorShapeBuilder placeholder = new ConnectorShapeBuilder(new CacheValue("4"), "placeholder");
		// The placeholder has no frame or fill of its own, so the yellow half-inch square at (0, 1
		// in) with its black outline must come from the layout. It covers pixels 0 to 80 across
		// and 160 to 240 down: (40, 200) is its inside and (40, 160) its top edge.
		placeholder.setParent(body);
		// Following the group comment, the red child at (1 in, 1 in), one inch square, is drawn
		// halved into this half-inch frame at (1 in, 0). That covers pixels 160 to 240 across and
		// 0 to 80 down, so (200, 40) reads red.
		AttributeSet frame = frame(INCH, 0, INCH / 2, INCH / 2);
		frame.setProperty(2008, IntProperty.of(2, INCH));
		frame.setProperty(2009, IntProperty.of(2, INCH));
		frame.setProperty(2010, IntProperty.of(2, INCH));
		frame.setProperty(2011, IntProperty.of(2, INCH));
		ShapeBuilderContext group = new ShapeBuilderContext(new CacheValue("5"), "group");
		group.setProperties(frame);
		group.add(rectangle(context, null, INCH, INCH, INCH, INCH, 0xFF0000));
		// The blue rectangle spans 0 to 160 pixels across and 0 to 80 down, which (80, 40)
		// samples.
		SlideMaster slide = new SlideMaster(context, shapes(context,
				rectangle(context, null, 0, 0, INCH, INCH / 2, 0x0000FF), placeholder.build(context), group.build(context)),
				layoutKey, null);
		// The green background and the magenta shape at (280, 200) come from the master, and this
		// flag is set for those asserts.
		slide.setFollowsMaster(true);
		root.addSlide(slide);

		// The navigator is given only the context; the shared context is the only link between it
		// and the root the slide was added to. Index 0 is that single slide.
		SlideView view = new SlideShowNavigator(context).navigateToSlide(new PPTContextMetrics(context), 0);
		Bitmap bitmap = view.getCapture();

		assertEquals(320, bitmap.getWidth());
		assertEquals(0xFF0000FF, bitmap.getPixel(80, 40));
		assertEquals(0xFFFF0000, bitmap.getPixel(200, 40));
		// the placeholder takes the layout's frame, fill and outline
		assertEquals(0xFFFFFF00, bitmap.getPixel(40, 200));
		assertEquals(0xFF000000, bitmap.getPixel(40, 160));
		// The master's magenta square sits at (1.5 in, 1 in), half an inch on each side, which is
		// pixels 240 to 320 across and 160 to 240 down.
		assertEquals(0xFFFF00FF, bitmap.getPixel(280, 200));
		assertEquals(0xFF00FF00, bitmap.getPixel(120, 120));
	}

	/**
	 * Builds a solid-filled rectangle whose id is its "x,y" string, so two rectangles at the same
	 * position share an id. Only a non-null placeholder registry adds the black line set under
	 * keys 1801 and 1804; the master and slide rectangles pass null and get none.
	 */
	private static Shape rectangle(PPTContext context, TypeCheckRegistry placeholder, int x, int y, int cx, int cy, int rgb) {
		ConnectorShapeBuilder builder = new ConnectorShapeBuilder(new CacheValue(x + "," + y), "rectangle");
		builder.setProperties(frame(x, y, cx, cy));
		builder.setParent(placeholder);
		builder.setFill(new SolidFill(FillColor.fromRgb(rgb)));
		if (placeholder != null) {
			ColorValue3 line = new ColorValue3();
			line.setProperty(1801, IntProperty.of(2, INCH / 20));
			line.setProperty(1804, new SolidFill(FillColor.fromRgb(0x000000)));
			builder.setColorValue(line);
		}
		return builder.build(context);
	}

	/**
	 * Keys 2004 to 2007 receive x, y, cx and cy in that order, all in EMUs; the group's frame adds
	 * further keys to the set this returns.
	 */
	private static AttributeSet frame(int x, int y, int cx, int cy) {
		AttributeSet xfrm = new AttributeSet();
		xfrm.setProperty(2004, IntProperty.of(2, x));
		xfrm.setProperty(2005, IntProperty.of(2, y));
		xfrm.setProperty(2006, IntProperty.of(2, cx));
		xfrm.setProperty(2007, IntProperty.of(2, cy));
		return xfrm;
	}

	/**
	 * Wraps the shapes in a tree with the fixed id "tree", adding the children in the order
	 * passed.
	 */
	private static ShapeList shapes(PPTContext context, Shape... children) {
		ShapeBuilderResult builder = new ShapeBuilderResult(new CacheValue("tree"), "");
		for (Shape child : children) {
			builder.add(child);
		}
		return builder.build(context);
	}
}
